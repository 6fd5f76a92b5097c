/*
 * One navigation drawer entry and the action its row runs.
 */
package com.tortador.model

data class DrawerItem(val title: String, val onClick: () -> Unit)
