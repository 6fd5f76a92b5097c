/*
 * Immutable chat record whose creation time is kept as a plain string.
 */
package com.tortador.model.setting

data class ChatDetail(
    val _id: String,
    val chatID: String,
    val chatTitle: String,
    val createdOn: String
)
