/*
 * A titled group of setting items whose subsection is null unless given.
 */
package com.tortador.model.setting

data class Section(
    val title: String,
    val items: List<SettingItem>,
    val subsections: SubSection?=null
)
