/*
 * Opens the full-screen viewer with an image URL built from the app's base_url string. It waits
 * until Coil has replaced the placeholder with the fetched bitmap and checks that bitmap's width.
 * It then checks that the back button finishes the activity.
 */
package com.tortador.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.tortador.R
import com.tortador.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FullScreenImageActivityTest : ScreenTest() {

    @Test
    fun loadsTheImageFromItsUrlAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FullScreenImageActivity::class.java)
            .putExtra("IMAGE_URL", app.getString(R.string.base_url) + "assets/trades/full.png")
        val activity = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()
        val photo = activity.requireViewById<ImageView>(R.id.photoView)

        // Coil shows the placeholder (a resource) first, then the bitmap it fetched: the stand-in's images are 160 px squares.
        idleUntil { (photo.drawable as? BitmapDrawable)?.let { shadowOf(it).createdFromResId != R.drawable.placeholder } == true }
        assertEquals(160, (photo.drawable as BitmapDrawable).bitmap.width)

        activity.requireViewById<ImageView>(R.id.btnBack).performClick()
        // isFinishing shows that the back button finishes this activity.
        assertTrue(activity.isFinishing)
    }
}
