/*
 * Immutable record of a username, its ID and a boolean status.
 */
package com.tortador.model.setting

data class Master(
    val username: String,
    val id: String,
    val status: Boolean
)
