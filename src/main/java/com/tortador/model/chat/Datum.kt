/*
 * One chat entry whose text fields default to empty strings and whose other fields default to
 * null.
 */
package com.tortador.model.chat

data class Datum(val id: String? = null, val data: String = "", val time: String? = null,
    val sender: String? = null, val v: Int? = null, val message: String = "", val imgURL: String = ""
)
