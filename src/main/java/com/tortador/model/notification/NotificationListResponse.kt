/*
 * Wraps a list of EventItem records with an error flag and a message.
 */
package com.tortador.model.notification

data class NotificationListResponse(
    val error: Boolean,
    val message: String,
    val data: List<EventItem>
)
