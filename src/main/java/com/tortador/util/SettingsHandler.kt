/*
 * Receives a switch change on a strategy setting row.
 */
package com.tortador.util

import com.tortador.model.SettingsRow

interface SettingsHandler {
    fun onItemToggled(row: SettingsRow.Item, checked: Boolean)
}
