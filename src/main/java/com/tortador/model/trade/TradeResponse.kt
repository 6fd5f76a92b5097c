/*
 * Wraps an error flag and a list of trade records; shallLogout is false when not supplied.
 */
package com.tortador.model.trade

import java.io.Serializable

data class TradeResponse(
    val error : Boolean,
    val data : List<TradeData>,
    val shallLogout: Boolean = false
): Serializable
