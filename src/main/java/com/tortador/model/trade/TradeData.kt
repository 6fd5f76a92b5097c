/*
 * Holds one trade entry as an immutable record. Every field is non-null and has no default, so
 * each value must be supplied when it is built. It implements Serializable so instances can pass
 * through Java serialization.
 */
package com.tortador.model.trade

import java.io.Serializable

/**
 * Equality, hashing, copy and toString use all constructor properties. Prices, stop loss and
 * profit targets are stored as strings, not numbers.
 */
data class TradeData(
    val tradeType: String,
    val _id: String,
    val profileImage: String,
    val uploadimage: String,
    val cron: Boolean,
    val result: Int,
    val name: String,
    val email: String,
    val nickname: String,
    val selectsymbol: String,
    val buy: String,
    val strategy: String,
    val price: String,
    val price2: String,
    val stoploss: String,
    val profit1: String,
    val profit2: String,
    val profit3: String,
    val comments: String,
    val comments2: String,
    val comments3: String,
    val jpcomment: String,
    val link: String,
    val videoUpload: String,
    val userimage: String,
    val aboutMe: String,
    val timeFrame: String,
    val ac: String,
    val time: String,
    val type: String,
    val tradeTime: Long,
    val __v: Int,
    val category: String
):Serializable
