/*
 * Drives the settings screen under Robolectric and checks it against what storedSettings()
 * returns. The email and phone switches follow theuser's subscription flags. The trade-alert and
 * chat lists show an item as checked when its id is in theuser.alertTypes. The educator list
 * follows each master's status. open returns only once rvTrade has rows, switches maps each row
 * title to its switch, and each toggle is judged by the stored settings afterwards and by what a
 * freshly opened screen shows.
 */
package com.tortador.activity

import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.ScreenTest
import com.tortador.storedSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SettingActivityTest : ScreenTest() {

    private fun open(): SettingActivity {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Waiting until rvTrade has children keeps switches() from reading an empty list right
        // after setup; the other lists are read as they stand at that point.
        idleUntil { activity.requireViewById<RecyclerView>(R.id.rvTrade).childCount > 0 }
        return activity
    }

    /** The switches of one list by their row titles. */
    private fun switches(activity: SettingActivity, list: Int): Map<String, SwitchCompat> =
        activity.requireViewById<RecyclerView>(list).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.associate {
                // Only laid-out children of a RecyclerView are read, so rows scrolled out of view
                // are missing from the map, and two rows with one title collide in associate, the
                // last one winning.
                it.requireViewById<TextView>(R.id.tvTitle).text.toString() to it.requireViewById<SwitchCompat>(R.id.switchButton)
            }
        }

    private fun press(button: CompoundButton) {
        // Marking the switch pressed before clicking makes the change look user-made to any
        // listener that checks isPressed to tell user toggles from ones set in code.
        button.isPressed = true
        button.performClick()
    }

    private fun keptTypes() = storedSettings().getAsJsonObject("theuser").getAsJsonArray("alertTypes").map { it.asString }.toSet()

    /**
     * Toggles membership, e.g. {"a"}.flip("b") gives {"a","b"} and {"a","b"}.flip("a") gives
     * {"b"}.
     */
    private fun Set<String>.flip(id: String) = if (id in this) this - id else this + id

    @Test
    fun settingsShownInSwitchesAndAnEmailToggleAloneIsKept() {
        val stored = storedSettings()
        val user = stored.getAsJsonObject("theuser")
        val types = user.getAsJsonArray("alertTypes").map { it.asString }
        val values = stored.getAsJsonObject("expectedValues")
        val activity = open()

        // The email switch comes before the rows' switches of the same id.
        val email = activity.requireViewById<SwitchCompat>(R.id.switchButton)
        assertEquals(user["emailSubscription"].asBoolean, email.isChecked)
        assertEquals(user["phoneSubscription"].asBoolean, activity.requireViewById<SwitchCompat>(R.id.switchPhone).isChecked)
        // Comparing whole maps also checks that each list shows exactly the expected titles, no
        // more and no fewer.
        assertEquals(values.getAsJsonArray("newAlertType").map { it.asJsonObject }
            .associate { it["alertTitle"].asString to (it["alertID"].asString in types) },
            switches(activity, R.id.rvTrade).mapValues { it.value.isChecked })
        assertEquals(values.getAsJsonArray("allChatDetails").map { it.asJsonObject }
            .associate { it["chatTitle"].asString to (it["chatID"].asString in types) },
            switches(activity, R.id.rvChat).mapValues { it.value.isChecked })
        assertEquals(stored.getAsJsonArray("masters").map { it.asJsonObject }
            .associate { it["username"].asString to it["status"].asBoolean },
            switches(activity, R.id.rvEducatorNotification).mapValues { it.value.isChecked })

        val wanted = !email.isChecked
        press(email)
        idleUntil { storedSettings().getAsJsonObject("theuser")["emailSubscription"].asBoolean == wanted }
        // The stored phone value after the email toggle must equal the one read before it, so
        // saving the email change leaves phone untouched.
        assertEquals(user["phoneSubscription"], storedSettings().getAsJsonObject("theuser")["phoneSubscription"])
        assertEquals(wanted, open().requireViewById<SwitchCompat>(R.id.switchButton).isChecked)
    }

    @Test
    fun alertTypeAndChatSwitchesShareOneListAndAnEducatorSendsItsOwnState() {
        val activity = open()
        val before = keptTypes()

        // Pressing Exchange twice must restore the starting set, and the trade-list toggle that
        // follows must flip only trade_closed, so both lists edit the one alertTypes array.
        press(switches(activity, R.id.rvChat).getValue("Exchange"))
        idleUntil { keptTypes() == before.flip("exchange") }
        press(switches(activity, R.id.rvChat).getValue("Exchange"))
        idleUntil { keptTypes() == before }
        press(switches(activity, R.id.rvTrade).getValue("Trade closed"))
        idleUntil { keptTypes() == before.flip("trade_closed") }

        val educator = switches(activity, R.id.rvEducatorNotification).getValue("Priya Nair")
        val wanted = !educator.isChecked
        press(educator)
        // single throws when no master or more than one has id m2.
        fun status() = storedSettings().getAsJsonArray("masters").map { it.asJsonObject }
            .single { it["id"].asString == "m2" }["status"].asBoolean
        idleUntil { status() == wanted }
        // alertTypes still holds only the trade_closed flip after the educator press, so an
        // educator switch writes its master's status and nothing into alertTypes.
        assertEquals(before.flip("trade_closed"), keptTypes())
    }
}
