/*
 * A titled, keyed setting built from a list of sections.
 */
package com.tortador.model.setting

data class Setting(
    val title: String,
    val key: String,
    val sections: List<Section>
)
