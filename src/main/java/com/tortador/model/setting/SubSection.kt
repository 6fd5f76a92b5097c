/*
 * A titled group of setting items nested in a section.
 */
package com.tortador.model.setting

data class SubSection(
    val title: String,
    val items: List<SettingItem>
)
