package com.tortador

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortador.stubs.Stubs
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Base of the tests that run the app's screens against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {

    @Before
    fun startStubs() = Stubs.start()

    @After
    fun stopApp() = stopKoin()

    /** Runs the main looper until [done] holds: the stand-ins answer on other threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts of the visible text views below [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
