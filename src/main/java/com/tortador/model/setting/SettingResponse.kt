/*
 * Wraps a settings reply: error and success flags, a message, the user, settings and masters.
 */
package com.tortador.model.setting

data class SettingResponse(
    val error: Boolean,
    val success: Boolean,
    val message: String,
    val expectedValues: ExpectedValues,
    val theuser: TheUser,
    val settings: List<Setting>,
    val masters: List<Master>
)
