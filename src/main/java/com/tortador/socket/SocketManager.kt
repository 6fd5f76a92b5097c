/*
 * Keeps one app-wide Socket.IO client for the chat server, built from url and a cookie set, and
 * lets screens connect, emit, subscribe to a chat's live messages and tear everything down.
 * initializeSocket must run after url is assigned and before getSocket, getMessage or
 * removeAllListeners, which use the lateinit socket with no check. connect, disconnect and
 * isConnected check initialization first, and isConnected reports false if it hasn't happened.
 * safeEmit connects on demand and holds the emit until the connect event. Every method except
 * removeAllListeners is synchronized on the object.
 */
package com.tortador.socket

import android.util.Log
import com.google.gson.Gson
import com.tortador.model.chat.Datum
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import java.util.LinkedList
import org.json.JSONObject

object SocketManager {

    private lateinit var socket: Socket

    /** The chat server's address, set from the chat_url setting when the app starts. */
    lateinit var url: String

    @Synchronized
    fun initializeSocket(dataCookies: Set<String>?) {
        val options = IO.Options().apply {

            reconnection     = true
            timeout          = 60_000
            // Only the websocket transport is allowed, so the cookie header below goes on that
            // handshake and nothing falls back to polling.
            transports       = arrayOf("websocket")
        }

        /* ---- create socket ---- */
        socket = IO.socket(url, options)

        socket.on(Socket.EVENT_CONNECT_ERROR) {
            Log.e("EVENT_CONNECT_ERROR: ", it[0].toString())
        }

        socket.on(Socket.EVENT_DISCONNECT) {
            Log.e("EVENT_DISCONNECT: ", it[0].toString())
        }
        // Each transport the manager creates gets the cookies injected into its outgoing request
        // headers; every cookie string is a separate value under the "cookie" key.
        socket.io().on("transport") { args ->
            val transport = args[0] as Transport
            transport.on("requestHeaders") { arguments ->
                val headers = LinkedList<String>()
                val map = arguments[0] as MutableMap<String, MutableList<String>>
                // With a null or empty set, the headers are left as the client built them.
                if (!dataCookies.isNullOrEmpty()) {
                    dataCookies.forEach {
                        headers.add(it)
                        map["cookie"] = headers
                    }
                }
            }.on("responseHeaders") { arguments ->
                arguments[0] as Map<String, ArrayList<String>>
            }
        }
    }


    @Synchronized
    fun safeEmit(event: String, data: JSONObject) {
        if (!isConnected()) {
            connect()
            // once fires for the next connect only, so a later reconnect doesn't resend; two calls
            // made before connecting each register their own listener and both emit.
            getSocket().once(Socket.EVENT_CONNECT) {
                getSocket().emit(event, data)
                Log.d("SocketManager", "Safe emit after connect: $event -> $data")
            }
        } else {
            getSocket().emit(event, data)
            Log.d("SocketManager", "Emit: $event -> $data")
        }
    }

    @Synchronized
    fun getSocket() = socket

    @Synchronized
    fun connect() {
        if (this::socket.isInitialized) socket.connect()
    }

    @Synchronized
    fun disconnect() {
        if (this::socket.isInitialized) {
            // Listeners are dropped first, so the connect-error and disconnect handlers and any
            // getMessage subscriptions are gone; reuse needs initializeSocket and getMessage
            // again.
            removeAllListeners()
            socket.disconnect()
        }
    }

    @Synchronized
    fun isConnected(): Boolean = if (this::socket.isInitialized) socket.connected() else false

    @Synchronized
    fun getMessage(chatId: String, callback: (Datum) -> Unit) {
        // The event name embeds the chat id, so chatId "42" listens on "get_live_42"; each call
        // adds another listener, so subscribing twice to one chat runs the callback twice per
        // message.
        socket.on("get_live_${chatId}") { args ->
            val data = args[0] as JSONObject
            Log.e("get_live_:",data.toString())
            val gson = Gson()
            // The JSONObject is turned back into text so Gson can map it onto Datum.
            val message = gson.fromJson(data.toString(), Datum::class.java)
            callback(message)
        }
    }
    fun removeAllListeners() {
        socket.off()
    }
}
