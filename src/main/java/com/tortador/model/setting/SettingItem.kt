/*
 * A titled, keyed boolean whose value can change while title and key stay fixed.
 */
package com.tortador.model.setting

data class SettingItem(
    val title: String,
    val key: String,
    var value: Boolean
)
