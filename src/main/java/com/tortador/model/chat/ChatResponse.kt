/*
 * Chat reply holder where every field has a default, so it can be built with no arguments, with
 * shallLogout false and data empty.
 */
package com.tortador.model.chat

data class ChatResponse(val error: Boolean? = null,
val shallLogout: Boolean= false, val count: String? = null, val message: String? = null,
                        val message1: String? = null, val message2: String? = null,
                        val message3: String? = null, val data: List<Datum> = emptyList())
