/*
 * Holds one event record; timeframe may be null, and user_email defaults to null when omitted.
 */
package com.tortador.model.notification

data class EventItem(
    val _id: String,
    val text: String,
    val url: String,
    val title: String,
    val type: String,
    val timeframe: String?,
    val user_email: String? = null,
    val notify: Int,
    val created_at: String,
    val __v: Int
)
