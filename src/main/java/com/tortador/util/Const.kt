/*
 * String constants shared across the app; AlertUtils.resolveUrl uses ASSETS_URL as the PrefStore
 * key for the base that relative asset paths are joined onto.
 */
package com.tortador.util

object Const {
    const val TOKEN = "token"
    const val REFRESH_TOKEN = "refresh_token"
    const val EXPIRES_AT = "expire_at"
    const val ASSETS_URL = "the_assets_URL"
    const val USERNAME = "_username"
    const val PASSWORD = "_password"
    const val CATEGORY = "_category"
    const val COOKIES = "cookies"
    const val ID_KEY = ""
    const val EXCHANGE = "exchange"
    const val LEVERAGE = "leverage"
    const val DEVICE_TYPE = "Android"
    const val DEVICE_TOKEN = "device_token"
}
