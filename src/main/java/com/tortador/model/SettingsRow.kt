/*
 * One row of a settings list: a section header, a switchable setting item, or a strategy that opens
 * its own detail screen.
 */
package com.tortador.model

import com.tortador.model.setting.SettingItem

abstract class SettingsRow {
    data class Section(val title: String) : SettingsRow()
    data class Item(val item: SettingItem, val timeFrame: String) : SettingsRow()
    data class Strategy(val title: String, val key: String) : SettingsRow()
}
