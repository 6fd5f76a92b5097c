/*
 * Groups the search option lists, including the TimeOption entries, with an error flag.
 */
package com.tortador.model.search

data class SearchSetting(
    val error: Boolean,
    val names: List<String>,
    val selectsymbols: List<String>,
    val time: List<TimeOption>,
    val tradeType: List<String>
)
