/*
 * Opens the strategy detail screen for momentum and checks that section titles and switch items
 * appear in order. It then checks that toggling an item is kept, both after the screen redraws and
 * in a newly opened screen.
 */
package com.tortador.activity

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class StrategyDetailActivityTest : ScreenTest() {

    private fun open(): RecyclerView {
        val intent = Intent(RuntimeEnvironment.getApplication(), StrategyDetailActivity::class.java)
            .putExtra("strategy_key", "momentum").putExtra("strategy_title", "Momentum")
        val rows = Robolectric.buildActivity(StrategyDetailActivity::class.java, intent).setup().get()
            .requireViewById<RecyclerView>(R.id.rvStrategies)
        idleUntil { rows.childCount > 0 }
        return rows
    }

    /**
     * Section titles are not SwitchCompat views, so the filter leaves only items, and single fails
     * when no switch or more than one carries the title.
     */
    private fun switchOf(rows: RecyclerView, title: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
        .filterIsInstance<SwitchCompat>().single { it.text.toString() == title }

    @Test
    fun sectionsAndItemsAsSwitchesAndAToggleIsKept() {
        val rows = open()
        assertEquals(listOf("Signals", "Entry alerts", "Exit alerts", "Timeframes", "4 hours", "Daily"), texts(rows))

        val shown = rows.adapter
        val exit = switchOf(rows, "Exit alerts")
        val wanted = !exit.isChecked
        exit.isPressed = true
        exit.performClick()
        // The answer to updateStrategySetting redraws the rows with what the stand-in kept.
        idleUntil { rows.adapter !== shown && rows.childCount > 0 }
        assertEquals(wanted, switchOf(rows, "Exit alerts").isChecked)
        // A newly opened screen must show the same value, so the toggle outlived this activity.
        assertEquals(wanted, switchOf(open(), "Exit alerts").isChecked)
    }
}
