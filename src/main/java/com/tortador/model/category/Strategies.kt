/*
 * Immutable key-name pair whose data class equality compares both fields.
 */
package com.tortador.model.category

data class Strategies(
    val key: String,
    val name: String
)
