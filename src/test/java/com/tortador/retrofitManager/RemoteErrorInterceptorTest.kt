/*
 * Checks that backend calls are written as Firestore documents under users/<username>/logs/<path
 * id>, with token values in form and JSON bodies replaced by [REDACTED]. A 401 refusing an
 * unparsable id_token must emit on LogoutBus.logout, while a 401 for a missing token must not. The
 * first test goes through a real screen. The second posts straight through the Koin OkHttpClient
 * while collecting LogoutBus.
 */
package com.tortador.retrofitManager

import android.content.Intent
import com.google.firebase.firestore.FirebaseFirestore
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.activity.NotificationListActivity
import com.tortador.auth0.LogoutBus
import com.tortador.util.PrefStore
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class RemoteErrorInterceptorTest : ScreenTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** A user of this test alone, so the JVM-wide Firestore stand-in holds only this test's logs under it. */
    private fun newUser() = "user-${System.nanoTime()}".also { PrefStore(app).saveString("_username", it) }

    private fun log(user: String, pathId: String) =
        FirebaseFirestore.getInstance().collection("users").document(user).collection("logs").document(pathId)

    @Test
    fun aScreensCallIsLoggedWithItsTokenRedacted() {
        val user = newUser()
        val intent = Intent(app, NotificationListActivity::class.java).putExtra("key", "breakout")
        Robolectric.buildActivity(NotificationListActivity::class.java, intent).setup()
        val log = log(user, "external_notifications_list")
        idleUntil { log.data != null }
        assertEquals("token=[REDACTED]&strategy=breakout", log.data!!["requestBody"])
        assertEquals(200, log.data!!["statusCode"])
    }

    @Test
    fun formAndJsonTokensAreRedactedAndARefusedIdTokenSignalsLogout() = runBlocking {
        val user = newUser()
        val client = GlobalContext.get().get<OkHttpClient>()
        fun post(path: String, body: RequestBody) =
            client.newCall(Request.Builder().url(app.getString(R.string.base_url) + path).post(body).build()).execute().close()
        val signals = mutableListOf<Unit>()
        // UNDISPATCHED runs the collector up to its first suspension inside launch, so it is
        // subscribed before the first post. With a default start it would run only at the first
        // yield and could miss a signal sent earlier.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { LogoutBus.logout.collect { signals += it } }

        // JSON: the stand-in reads no form token from it and refuses it (401, "token is required").
        post("users/searchtradesparams/v1", """{"token":"t1","id_token":"i1","category":"crypto"}""".toRequestBody("application/json".toMediaType()))
        // Yielding lets the collector run, so a signal sent during the post is counted before the
        // size check.
        yield()
        assertEquals(0, signals.size)
        // A malformed id token: the stand-in answers 401 "Unable to parse id_token".
        post("users/login/v2", FormBody.Builder().add("token", "t1").add("id_token", "bad").add("deviceToken", "d1").build())
        yield()
        assertEquals(1, signals.size)
        // runBlocking waits for its children, so the collector must be cancelled for the test to
        // end while collect is still running.
        collector.cancel()

        assertEquals("""{"token":"[REDACTED]","id_token":"[REDACTED]","category":"crypto"}""",
            log(user, "users_searchtradesparams_v1").data!!["requestBody"])
        // deviceToken keeps its value: only the token and id_token fields are redacted.
        assertEquals("token=[REDACTED]&id_token=[REDACTED]&deviceToken=d1", log(user, "users_login_v2").data!!["requestBody"])
    }
}
