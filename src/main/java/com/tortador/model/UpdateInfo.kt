/*
 * The latest release that the update URL describes.
 */
package com.tortador.model

data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val message: String,
    val url: String
)
