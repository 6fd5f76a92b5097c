/*
 * Receives a switch toggle for the row with the given id.
 */
package com.tortador.interfaces

interface OnSwitchCheckedChangeListener {
    fun onSwitchChanged(id: String, isChecked: Boolean)
}
