/*
 * Pairs a title with a value; SearchSetting.time holds a list of these.
 */
package com.tortador.model.search

data class TimeOption(
    val title: String,
    val value: String
)
