/*
 * Checks how UniversityRepositoryImpl turns failures into messages. Through the notification list
 * screen, a refused call's JSON message must reach the toast. Called directly,
 * toUseCaseErrorMessage must take the message from a JSON HTTP error body, fall back to the raw
 * body, and map cancellation, timeouts and other exceptions to their own texts.
 */
package com.tortador.retrofitManager

import android.content.Intent
import android.widget.TextView
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.activity.NotificationListActivity
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

class UniversityRepositoryImplTest : ScreenTest() {

    @Test
    fun aRefusedCallsJsonMessageReachesTheToast() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationListActivity::class.java).putExtra("key", "nope")
        Robolectric.buildActivity(NotificationListActivity::class.java, intent).setup()
        // The stand-in answers 404 {"error":true,"message":"Unknown strategy: nope"}.
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Unknown strategy: nope",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastTV).text.toString())
    }

    @Test
    fun errorMessageComesFromTheBodyOrTheException() {
        // The cast reaches UniversityRepositoryImpl's member extensions, which with(repo) brings
        // into scope.
        val repo = GlobalContext.get().get<UniversityRepo>() as UniversityRepositoryImpl
        fun http(body: String) = HttpException(Response.error<Any>(400, body.toResponseBody()))
        with(repo) {
            assertEquals("Bad page: 0", http("""{"error":true,"message":"Bad page: 0"}""").toUseCaseErrorMessage().message)
            // A body that is not JSON is returned whole as the message.
            assertEquals("Unauthorized", http("Unauthorized").toUseCaseErrorMessage().message)
            assertEquals("Request was cancelled", CancellationException("stop").toUseCaseErrorMessage().message)
            assertEquals("timeout", SocketTimeoutException("timeout").toUseCaseErrorMessage().message)
            // An exception with no message gives "Unknown error", while the timeout above keeps
            // its own text.
            assertEquals("Unknown error", IllegalStateException().toUseCaseErrorMessage().message)
        }
    }
}
