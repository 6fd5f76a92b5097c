/*
 * The backend's answer to login: the user's name and the base URL that relative image paths are
 * resolved against.
 */
package com.tortador.model.login

data class LoginModel(
    val error: Boolean = false,
    val message: String? = null,
    val username: String? = null,
    val the_assets_URL: String? = null
)
