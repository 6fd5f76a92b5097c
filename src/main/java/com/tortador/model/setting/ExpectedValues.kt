/*
 * Groups option lists, giving time-of-day and alert types both as raw string maps and as typed
 * lists.
 */
package com.tortador.model.setting

data class ExpectedValues(
    val phoneSubscription: Boolean,
    val timeOfTheDay: List<Map<String, String>>,
    val AlertTypes: List<Map<String, String>>,
    val allChatDetails: List<ChatDetail>,

    val newTimeOfDay: List<TimeOfDay>,
    val newAlertType: List<AlertType>

)
