/*
 * Opens a strategy's alert list with the same "key" and "title" extras the drawer sends. It checks
 * the header, the count label and the row titles for momentum. It then checks that reversal, which
 * has no events, shows only the empty view and hides the card and the count.
 */
package com.tortador.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class NotificationListActivityTest : ScreenTest() {

    private fun open(key: String, title: String): NotificationListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationListActivity::class.java)
            .putExtra("key", key).putExtra("title", title)
        return Robolectric.buildActivity(NotificationListActivity::class.java, intent).setup().get()
    }

    @Test
    fun strategyAlertsAreListedWithTheirCountOrTheEmptyState() {
        val activity = open("momentum", "Momentum")
        val rows = activity.requireViewById<RecyclerView>(R.id.rvData)
        // Rows come from an asynchronous call, so the test waits for the first laid-out row.
        idleUntil { rows.childCount > 0 }
        assertEquals("Momentum", activity.requireViewById<TextView>(R.id.tvStrategyName).text.toString())
        // The stand-in's momentum events (backend-data.json), newest first.
        assertEquals("2 alerts", activity.requireViewById<TextView>(R.id.tvAlertCount).text.toString())
        assertEquals(listOf("BTCUSDT entry", "EURUSD target"),
            (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.tvTitle).text.toString() })

        // The stand-in has no reversal events.
        val empty = open("reversal", "Reversal")
        idleUntil { empty.requireViewById<View>(R.id.rlEmpty).visibility == View.VISIBLE }
        // When there are no events, the data card and the count label are both hidden.
        assertEquals(View.GONE, empty.requireViewById<View>(R.id.cvData).visibility)
        assertEquals(View.GONE, empty.requireViewById<View>(R.id.tvAlertCount).visibility)
    }
}
