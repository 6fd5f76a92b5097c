/*
 * Runs the chat screen and the shared SocketManager against the chat server that Stubs runs. The
 * first test waits for the history and a live connection. It then has the backend broadcast a new
 * message, switches tabs, and checks that destroying the screen closes the socket. The second test
 * emits twice before any connection and waits until the socket has connected and no connect
 * listener is left.
 */
package com.tortador.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.postToBackend
import com.tortador.socket.SocketManager
import com.tortador.stubs.Stubs
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class ChatActivityTest : ScreenTest() {

    @Test
    fun tabHistoryThenLiveMessageThenOtherTab() {
        val screen = Robolectric.buildActivity(ChatActivity::class.java).setup()
        val activity = screen.get()
        val posts = activity.requireViewById<RecyclerView>(R.id.rvPosts)
        fun messages() = (0 until posts.childCount).map { posts.getChildAt(it).requireViewById<TextView>(R.id.tvMessage).text.toString() }

        // The wait includes the server's client count, so the live post below has a listening
        // client to reach.
        idleUntil { messages().isNotEmpty() && SocketManager.isConnected() && Stubs.chat().clients() > 0 }
        // The stand-in sends the history newest first; the screen shows it oldest first.
        assertEquals(listOf("Watching BTC at the range high.", "ETH short is live.", "Chart for the BTC idea."),
            messages().takeLast(3))

        // nanoTime makes the text unique, so it cannot match a message that is already listed.
        val live = "Live ${System.nanoTime()}"
        postToBackend("/stub/chat/leverage", "sender" to "Tester", "message" to live)
        // The new message must become the last row, which fits the oldest-first order.
        idleUntil { messages().lastOrNull() == live }

        activity.requireViewById<TextView>(R.id.tabExchange).performClick()
        idleUntil { "EURUSD holding support." in messages() }
        // Exact equality shows that the other tab replaces the list rather than adding to it.
        assertEquals(listOf("EURUSD holding support.", "GBPJPY looks stretched."), messages())

        // Leaving the screen closes its connection.
        screen.pause().stop().destroy()
        assertFalse(SocketManager.isConnected())
        // The local flag drops at once, but the server notices the disconnect later, so its count
        // is polled.
        idleUntil { Stubs.chat().clients() == 0 }
    }

    @Test
    fun emitsMadeOfflineGoOutOnceOnTheNextConnect() {
        SocketManager.initializeSocket(null)
        SocketManager.safeEmit("typing", JSONObject())
        SocketManager.safeEmit("typing", JSONObject())
        // Both go out on the connect, and nothing is left to send them again on a reconnect.
        idleUntil { SocketManager.isConnected() && !SocketManager.getSocket().hasListeners(Socket.EVENT_CONNECT) }
        // SocketManager outlives the test, so its connection is closed here.
        SocketManager.disconnect()
    }
}
