/*
 * The signed-in user's subscription flags and the alert types chosen.
 */
package com.tortador.model.setting

data class TheUser(
    val emailSubscription: Boolean,
    val phoneSubscription: Boolean,
    val alertTypes: List<String>
)
