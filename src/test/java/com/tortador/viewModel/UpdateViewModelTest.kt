/*
 * Checks the update offer end to end and in UpdateViewModel alone. With a token saved, the
 * launcher forwards to the categories screen, which must show an update dialog whose primary
 * button opens the download address in a VIEW intent. The second test gives the view model an
 * UpdateApiService chosen by URL. A higher versionCode is offered, an equal one clears updateInfo,
 * and a failure sets error to the exception's message, or to a fixed text when it has none.
 */
package com.tortador.viewModel

import android.content.Intent
import android.widget.TextView
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.activity.CategoryActivity
import com.tortador.activity.LoginActivity
import com.tortador.model.UpdateInfo
import com.tortador.retrofitManager.UpdateApiService
import com.tortador.retrofitManager.UpdateRepository
import com.tortador.util.Const
import com.tortador.util.PrefStore
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UpdateViewModelTest : ScreenTest() {

    @Test
    fun signedInStartOffersTheNewerVersion() {
        // The stand-in's update.json has versionCode 340; the app is 333.
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<PrefStore>().saveString(Const.TOKEN, "stored")
        // The launch intent comes from the manifest, so the next line also checks that
        // LoginActivity is the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(LoginActivity::class.java.name, launch?.component?.className)
        Robolectric.buildActivity(LoginActivity::class.java, launch).setup()
        // Robolectric does not start the next activity by itself, so the intent LoginActivity sent
        // is taken from the queue and built by hand.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(CategoryActivity::class.java, next).setup()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Update 3.4.0", "Faster charts and fixes.", "Update", "Later"),
            texts(dialog.window!!.decorView).filter { it.isNotEmpty() })

        dialog.findViewById<TextView>(R.id.btnPrimary).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:8765/downloads/tortador-3.4.0.apk", opened.dataString)
    }

    @Test
    fun newerVersionIsOfferedSameIsNotFailureIsReported() {
        val info = UpdateInfo(340, "3.4.0", "m", "u")
        val vm = UpdateViewModel(UpdateRepository(object : UpdateApiService {
            override suspend fun checkUpdate(url: String): UpdateInfo = when (url) {
                "down" -> throw IOException("offline")
                "silent" -> throw IOException()
                else -> info
            }
        }))
        vm.checkForUpdate("ok", 333)
        idleUntil { vm.updateInfo.value != null }
        assertEquals(info, vm.updateInfo.value)
        // Version 340 against an app at 340 is not newer, so updateInfo goes back to null.
        vm.checkForUpdate("ok", 340)
        idleUntil { vm.updateInfo.value == null }

        vm.checkForUpdate("down", 333)
        idleUntil { vm.error.value != null }
        assertEquals("offline", vm.error.value)
        vm.checkForUpdate("silent", 333)
        // error still holds "offline" from the previous call, so the wait is for it to change
        // rather than for a non-null value.
        idleUntil { vm.error.value != "offline" }
        assertEquals("Failed to check for updates", vm.error.value)
        // Failures leave updateInfo null after the equal-version check cleared it.
        assertNull(vm.updateInfo.value)
    }
}
