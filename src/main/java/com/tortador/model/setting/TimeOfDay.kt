/*
 * One time-of-day option with its title and ID.
 */
package com.tortador.model.setting

data class TimeOfDay(
    val title: String,
    val id: String
)
