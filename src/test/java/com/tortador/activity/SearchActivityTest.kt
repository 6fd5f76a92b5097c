/*
 * Tests the paged trade search for the crypto category against a server that holds six trades,
 * five per page. open waits for page 1. scrollDown makes the list ask for the next page, and
 * settle waits for the progress bar to hide again. pick opens a filter's wheel sheet, selects an
 * option and taps Done. The tests cover paging to the end, narrowing by one filter, clearing every
 * filter with refresh, and clearing one picked value.
 */
package com.tortador.activity

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.util.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The stand-in holds six crypto trades (backend-data.json): page 1 has five, page 2 one, page 3 none. */
// A phone-sized screen: on Robolectric's default 470dp the filters leave the list no height.
@Config(qualifiers = "w411dp-h891dp")
class SearchActivityTest : ScreenTest() {

    /**
     * Each test builds the activity itself, and one test builds it twice, so the field is
     * reassigned.
     */
    private lateinit var activity: SearchActivity
    /**
     * These are getters, so they always read from the current activity after it is reassigned.
     */
    private val rows get() = activity.requireViewById<RecyclerView>(R.id.rvData)
    private val count get() = rows.adapter!!.itemCount
    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    private fun open() {
        PrefStore(RuntimeEnvironment.getApplication()).saveString("_category", "crypto")
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Five items is a full page 1; the wait also needs a laid-out row before any scrolling.
        idleUntil { count == 5 && rows.childCount > 0 }
    }

    /** Runs the main looper until the call just started has answered. */
    private fun settle() = idleUntil { activity.requireViewById<View>(R.id.mainProgressBar).visibility == View.GONE }

    private fun scrollDown() {
        // Scrolling up first means the large downward scroll always produces movement, even when
        // the list already sits at the bottom.
        rows.scrollBy(0, -10_000)
        rows.scrollBy(0, 10_000)
    }

    /** Opens a filter's wheel sheet, picks option with Done and returns the options the wheel showed. */
    private fun pick(filter: Int, option: String): List<String> {
        activity.requireViewById<View>(filter).performClick()
        // The sheet's view exists only after the looper has run the fragment transaction.
        idleUntil { activity.sheet?.view != null }
        val sheet = activity.sheet!!.requireView()
        val wheel = sheet.requireViewById<NumberPicker>(R.id.wheelPicker)
        // The wheel is set by the option's position in displayedValues, so option must match a
        // shown label exactly.
        wheel.value = wheel.displayedValues.indexOf(option)
        sheet.requireViewById<View>(R.id.btnDone).performClick()
        // Returning the labels lets the caller check which options the sheet offered.
        return wheel.displayedValues.toList()
    }

    @Test
    fun scrollingLoadsPageTwoAndAPickedFilterNarrowsTheSearch() {
        open()
        scrollDown()
        settle()
        // Five from page 1 plus one from page 2.
        assertEquals(6, count)

        assertEquals(listOf("Alex Moreno", "Priya Nair", "Tom Becker"), pick(R.id.flSelectMaster, "Priya Nair"))
        assertEquals("Priya Nair", text(R.id.tvSelectMaster))
        activity.requireViewById<View>(R.id.tvSearch).performClick()
        settle()
        // Search sends page 1 of the filtered query; only two of the six trades have this master.
        assertEquals(2, count)
        assertEquals(List(rows.childCount) { "Priya Nair" },
            (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.tvMaster).text.toString() })
    }

    @Test
    fun anEmptyPageStopsPagingAndRefreshClearsEveryFilterAndStartsAgain() {
        open()
        scrollDown()
        settle()
        // Page 3 returns nothing, which is the case that should stop further paging.
        scrollDown() // page 3: empty
        settle()
        assertEquals(6, count)
        scrollDown()
        // The bar is read straight after the scroll, without settle, so a started call would still
        // show it.
        assertEquals("no call after the empty page", View.GONE, activity.requireViewById<View>(R.id.mainProgressBar).visibility)

        pick(R.id.flSelectMaster, "Alex Moreno")
        pick(R.id.flSelectTime, "Last hour")
        pick(R.id.flSelectSymbol, "BTCUSDT")
        pick(R.id.flSelectTradeType, "Bullish")
        // Refresh is pressed with all four filters set, so every label must return to its
        // placeholder.
        activity.requireViewById<View>(R.id.ivRefresh).performClick()
        settle()
        assertEquals(listOf("Select master", "Select time", "Select symbol", "Select trade type"),
            listOf(R.id.tvSelectMaster, R.id.tvSelectTime, R.id.tvSelectSymbol, R.id.tvSelectTradeStatus).map(::text))
        assertEquals(5, count)
        // Page 1 of the new query replaced the list; the next scroll asks for its page 2.
        scrollDown()
        settle()
        // After refresh, paging starts over: the next scroll asks for page 2 of the new query and
        // adds its one trade.
        assertEquals(6, count)
    }

    @Test
    fun filtersOpenNothingWithoutTheirOptionsAndClearDropsThePickedTime() {
        // The server rejects this category, so the filter options never load.
        PrefStore(RuntimeEnvironment.getApplication()).saveString("_category", "nope")
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The stand-in refuses the options and the trades of an unknown category: two toasts.
        idleUntil { ShadowToast.shownToastCount() == 2 }
        activity.requireViewById<View>(R.id.flSelectMaster).performClick()
        // With no options loaded, the tap opens no sheet.
        assertNull(activity.sheet)

        // open stores "crypto" again and builds a new activity.
        open()
        pick(R.id.flSelectTime, "Last hour")
        activity.requireViewById<View>(R.id.tvSearch).performClick()
        settle()
        // One of the six trades falls within the last hour.
        assertEquals(1, count)
        activity.requireViewById<View>(R.id.flSelectTime).performClick()
        idleUntil { activity.sheet?.view != null }
        // Clear removes the picked time, so the next search is unfiltered and returns a full page
        // of five.
        activity.sheet!!.requireView().requireViewById<View>(R.id.btnClear).performClick()
        activity.requireViewById<View>(R.id.tvSearch).performClick()
        settle()
        assertEquals("Select time", text(R.id.tvSelectTime))
        assertEquals(5, count)
    }
}
