/*
 * Holds an alert's display title and its ID as an immutable value.
 */
package com.tortador.model.setting

data class AlertType(
    val alertTitle: String,
    val alertID: String
)
