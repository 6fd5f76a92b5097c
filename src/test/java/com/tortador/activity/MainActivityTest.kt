/*
 * Checks the trades screen of a category written to the preferences beforehand. The crypto test
 * expects a filled list, newest first, and the commodities test expects the empty state with its
 * gradient background. open writes the category before building the activity, so the value is
 * already stored when the screen starts.
 */
package com.tortador.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.util.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MainActivityTest : ScreenTest() {

    private fun open(category: String): MainActivity {
        // A new PrefStore writes to the same named preferences file the app uses, so no shared
        // instance is needed.
        PrefStore(RuntimeEnvironment.getApplication()).saveString("_category", category)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun storedCategoryListsItsTradesNewestFirstOrShowsItsEmptyState() {
        val rows = open("crypto").requireViewById<RecyclerView>(R.id.rvData)
        fun symbols() = (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.tvSymbol).text.toString() }
        // Both are awaited: the adapter receives the data before layout creates any child views.
        idleUntil { rows.adapter!!.itemCount > 0 && rows.childCount > 0 }
        // The stand-in's crypto trades (backend-data.json) by age, youngest first.
        val newestFirst = listOf("BTCUSDT", "ETHUSDT", "SOLUSDT", "BTCUSDT", "ETHUSDT", "XRPUSDT")
        assertEquals(6, rows.adapter!!.itemCount)
        // take(childCount) limits the check to the rows laid out, while the item count covers all
        // six.
        assertEquals(newestFirst.take(rows.childCount), symbols())

        // The stand-in has no commodities trades.
        val empty = open("commodities")
        val rlEmpty = empty.requireViewById<View>(R.id.rlEmpty)
        idleUntil { rlEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.requireViewById<View>(R.id.rvData).visibility)
        // createdFromResId shows the background came from bg_default_gradient.
        assertEquals(R.drawable.bg_default_gradient, shadowOf(rlEmpty.background).createdFromResId)
    }
}
