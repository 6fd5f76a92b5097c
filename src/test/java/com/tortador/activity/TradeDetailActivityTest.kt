/*
 * Checks how trade details are shown. The first test parses a trade from JSON with Gson, passes it
 * in the intent's "data" extra and finds labels by their text across the window's views. The
 * Bearish label must use color970010, the rows for absent prices must be gone, and Entry 1 must
 * stay visible. The second test feeds setFormattedDaysTime a time one minute before today's local
 * midnight.
 */
package com.tortador.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.tortador.R
import com.tortador.model.trade.TradeData
import com.tortador.util.BindingAdapters
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.tortador.ScreenTest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class TradeDetailActivityTest : ScreenTest() {

    @Test
    fun bearishTradeShowsItsFieldsAndHidesMissingPrices() {
        // As the app receives it: price2, profit2 and profit3 are absent, so Gson leaves them null.
        val trade = Gson().fromJson(
            """{"tradeType":"swing","_id":"t1","profileImage":"","uploadimage":"","cron":false,"result":0,
            "name":"Ana","email":"ana@example.com","nickname":"ana","selectsymbol":"EURUSD","buy":"Bearish",
            "strategy":"s1","price":"1.0850","stoploss":"1.0900","profit1":"1.0800","comments":"watch",
            "comments2":"","comments3":"","jpcomment":"","link":"","videoUpload":"","userimage":"","aboutMe":"",
            "timeFrame":"4H","ac":"open","time":"","type":"","tradeTime":0,"__v":0,"category":"forex"}""",
            TradeData::class.java
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity::class.java)
            .putExtra("data", trade)
        val activity = Robolectric.buildActivity(TradeDetailActivity::class.java, intent).setup().get()
        val texts = textViews(activity.window.decorView)

        assertEquals("EURUSD", activity.findViewById<TextView>(R.id.tvSymbol).text.toString())
        // single fails if the text is in no view or in several, so each label checked must be
        // unique on the screen.
        val direction = texts.single { it.text.toString() == "Bearish" }
        assertEquals(ContextCompat.getColor(activity, R.color.color970010), direction.currentTextColor)
        for (label in listOf("Entry 2", "TP 2", "TP 3")) {
            // The check is on the label's parent, so only hiding the whole row passes; hiding the
            // label alone would leave the parent VISIBLE.
            val row = texts.single { it.text.toString() == label }.parent as View
            assertEquals(label, View.GONE, row.visibility)
        }
        assertEquals(View.VISIBLE, (texts.single { it.text.toString() == "Entry 1" }.parent as View).visibility)
    }

    @Test
    fun aTradeFromLateLastNightIsDatedYesterday() {
        // Start of today in the system zone minus 60_000 ms is 23:59 on the previous local day.
        val lateLastNight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 60_000
        val view = TextView(RuntimeEnvironment.getApplication())
        BindingAdapters.setFormattedDaysTime(view, lateLastNight)
        assertTrue(view.text.toString(), view.text.startsWith("Yesterday"))
    }

    /**
     * Recurses depth-first; Buttons and other TextView subclasses are included because the first
     * branch matches any TextView.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
