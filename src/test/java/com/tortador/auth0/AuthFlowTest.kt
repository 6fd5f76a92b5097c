/*
 * Runs sign-in, token renewal and logout end to end under Robolectric, with the Auth0 SDK using
 * Auth0Stub as its networking client and browser. signIn clicks the login button, answers the
 * authorize page the SDK opens and waits for the categories screen. Results are then read from the
 * PrefStore that Koin provides. assertLoggedOut answers the logout page and requires login on a
 * cleared task with the token and username removed. Tests that begin signed in write a token and
 * username straight into the store.
 */
package com.tortador.auth0

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.auth0.android.Auth0
import com.auth0.android.provider.AuthenticationActivity
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.activity.CategoryActivity
import com.tortador.activity.ChatActivity
import com.tortador.activity.LoginActivity
import com.tortador.activity.SettingActivity
import com.tortador.retrofitManager.ApiInterface
import com.tortador.stubs.Auth0Stub
import com.tortador.util.Const
import com.tortador.util.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AuthFlowTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read resolves the PrefStore from the Koin context current at that moment.
     */
    private val store get() = GlobalContext.get().get<PrefStore>()

    /** Idles until the app starts an activity of [type] and returns its intent. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        idleUntil {
            // Robolectric removes each intent from its queue as nextStartedActivity returns it, so
            // intents of other types passed over here are gone for later calls. generateSequence
            // stops at the first null, when the queue is empty.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** Signs in from the launcher through the Auth0 and backend stand-ins, as a new user does. */
    private fun signIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The client is set after the login screen is built but before the click, so the SDK
        // requests the click causes go to Auth0Stub.
        GlobalContext.get().get<Auth0>().networkingClient = Auth0Stub()
        Auth0Stub.installBrowser(app)
        login.findViewById<View>(R.id.btnLogin).performClick()
        // signIn returns false when WebAuthProvider did not take the redirect, which fails the
        // flow here.
        assertTrue(Auth0Stub.signIn(started(AuthenticationActivity::class.java)))
        started(CategoryActivity::class.java)
    }

    @Test
    fun signInStoresUserAndTokensThenStartsSignedIn() {
        signIn()
        assertEquals("Test User", store.getString(Const.USERNAME))
        for (key in listOf(Const.TOKEN, Const.REFRESH_TOKEN, Const.EXPIRES_AT, Const.ASSETS_URL))
            assertTrue(key, !store.getString(key).isNullOrEmpty())

        // Signed in: the launcher goes straight to the categories.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        started(CategoryActivity::class.java)
        // The launcher must close itself after forwarding a signed-in user.
        assertTrue(again.isFinishing)
    }

    @Test
    fun chatToolbarLongPressRenewsTheToken() {
        signIn()
        val old = store.getString(Const.TOKEN)
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        chat.findViewById<Toolbar>(R.id.toolbar).performLongClick()
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastTV)?.text?.toString()
        // Any renewal-result toast ends the wait, and the next line requires it to say renewed, so
        // a failure text shows in the assertion message.
        idleUntil { toast()?.startsWith("Token renewal result:") == true }
        assertTrue(toast(), toast()!!.startsWith("Token renewal result: renewed"))
        assertNotEquals(old, store.getString(Const.TOKEN))
    }

    /** Plays the browser's logout page and checks the app ends signed out on the login screen. */
    private fun assertLoggedOut() {
        assertTrue(Auth0Stub.signOut(started(AuthenticationActivity::class.java)))
        val login = started(LoginActivity::class.java)
        // The login screen must replace the whole task, not just sit on top of the signed-in
        // screens.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(store.getString(Const.TOKEN))
        assertNull(store.getString(Const.USERNAME))
    }

    @Test
    fun settingsLogoutClearsTheStoreAndOpensLogin() {
        store.saveString(Const.TOKEN, "t")
        store.saveString(Const.USERNAME, "Test User")
        Auth0Stub.installBrowser(app)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tvLogout).performClick()
        assertLoggedOut()
    }

    @Test
    fun refusedIdTokenLogsOutFromAStartedScreen() {
        store.saveString(Const.TOKEN, "t")
        store.saveString(Const.USERNAME, "Test User")
        Auth0Stub.installBrowser(app)
        // A started screen must exist for the logout to come from. The loginNew call's return
        // value is not used, so the refusal alone has to drive the logout.
        Robolectric.buildActivity(CategoryActivity::class.java).setup()
        // The backend stand-in refuses an id token that is no JWT with "Unable to parse id_token".
        GlobalContext.get().get<ApiInterface>().loginNew("", "no-jwt", null, Const.DEVICE_TYPE, null, "35", "1", "u")
        assertLoggedOut()
    }
}
