/*
 * Drives the category screen against the server that Stubs runs. It waits for the category list,
 * taps the second category's image, and checks that its lowercase handle is stored under
 * Const.CATEGORY and that MainActivity starts. It then reads the drawer's entries and checks the
 * screens that Settings and Breakout open. Each nextStartedActivity read takes the intent from
 * Robolectric's queue of started activities, so each click is checked just after it is made.
 */
package com.tortador.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.util.Const
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CategoryActivityTest : ScreenTest() {

    @Test
    fun categoriesListedTapStoresHandleAndDrawerOpensScreens() {
        val activity = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rvData)
        idleUntil { list.childCount > 0 }
        val titles = listOf("Crypto", "Forex", "Stocks", "Commodities")
        assertEquals(titles.size, list.adapter?.itemCount)
        // Only the rows laid out so far are compared, because the list may have fewer child views
        // than adapter items.
        assertEquals(titles.take(list.childCount), texts(list))

        list.getChildAt(1).requireViewById<android.view.View>(R.id.ivImage).performClick()
        assertEquals("forex", activity.store?.getString(Const.CATEGORY))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val drawer = activity.requireViewById<RecyclerView>(R.id.navRecyclerView)
        // The drawer rows appear only once the main looper runs, so it is idled before they are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val entries = (0 until drawer.childCount).map { drawer.getChildAt(it) }
            .associateBy { it.requireViewById<TextView>(R.id.itemTitle).text.toString() }
        assertEquals(listOf("Chat", "Momentum", "Breakout", "Reversal", "Settings", "Logout"), entries.keys.toList())

        entries.getValue("Settings").performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        entries.getValue("Breakout").performClick()
        val alerts = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationListActivity::class.java.name, alerts.component?.className)
        // Strategy entries pass the lowercase key and the shown title as extras.
        assertEquals("breakout" to "Breakout", alerts.getStringExtra("key") to alerts.getStringExtra("title"))
    }
}
