package se.torlenor.android.main

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import se.torlenor.android.server.StandInServer
import se.torlenor.android.start.AppStart

// The app on a phone of 360 by 740 dp, walked by touch from its start: on each screen within three touches, every
// control and text has a size and lies on the screen (or in the content that scrolls it there), and each touch of
// the walk lands on the control it aims at, in the window on top
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val main get() = InstrumentationRegistry.getInstrumentation()

    /** Lets the app run (its requests answer on other threads) until [found] holds, for 20 s at most. */
    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            found()?.let { return it }
            assertTrue("no $what on the screen", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /** The activity's Compose nodes, as the screen shows them now. */
    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList<RootForTest>()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        return roots(activity().window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun node(text: String? = null, tag: String? = null) = waitFor(text ?: tag!!) {
        nodes().firstOrNull { n ->
            text != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                tag != null && n.config.getOrNull(SemanticsProperties.TestTag) == tag
        }
    }

    private fun activity(): Activity {
        var top: Activity? = null
        main.runOnMainSync { top = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() }
        return top!!
    }

    /** The window on top: a dialog that shows, else the activity's. */
    private fun topWindow(): View =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: activity().window.decorView

    /** A finger's tap at a point of the window on top, as the device delivers it. */
    private fun tap(x: Float, y: Float) {
        val window = topWindow()
        main.runOnMainSync {
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                MotionEvent.obtain(time, time, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Taps the middle of a view of the window on top. */
    private fun tapView(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("$view is not in the window on top", view.rootView === topWindow())
        tap(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Taps the middle of a Compose node on the activity's screen. */
    private fun tapNode(node: SemanticsNode) = node.boundsInWindow.let { tap(it.center.x, it.center.y) }

    /** The faults of one window: each control or text that has no size, or lies off the screen. */
    private fun faults(window: View): List<String> {
        val screen = Rect(0, 0, window.width, window.height)
        val faults = mutableListOf<String>()
        fun name(v: View) = v.javaClass.simpleName + (runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("")) +
            ((v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "")
        fun visit(v: View, scrolled: Boolean) {
            if (v.visibility != View.VISIBLE) return
            val shows = v.isClickable || (v is TextView && !v.text.isNullOrEmpty()) || (v is ImageView && v.drawable != null)
            if (shows && (v !is ViewGroup || v.isClickable)) {
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val place = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
                when {
                    v.width <= 0 || v.height <= 0 -> faults += "${name(v)} is ${v.width}x${v.height} px"
                    !scrolled && !screen.contains(place) -> faults += "${name(v)} lies at $place, off the screen $screen"
                }
            }
            if (v is RootForTest) composeFaults(v.semanticsOwner.unmergedRootSemanticsNode, screen, false, faults)
            val scrolls = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView || v is AbsListView || v is ViewPager
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), scrolled || scrolls)
        }
        visit(window, false)
        return faults
    }

    private fun composeFaults(node: SemanticsNode, screen: Rect, scrolled: Boolean, faults: MutableList<String>) {
        val c = node.config
        val text = c.getOrNull(SemanticsProperties.Text)?.joinToString()
        val label = text ?: c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: c.getOrNull(SemanticsProperties.TestTag)
        val b = node.boundsInWindow
        // a container that the app has folded away (a bottom bar that a detail page hides) holds nothing to show
        if (b.width < 1f && b.height < 1f && node.children.isNotEmpty()) return
        if (!scrolled && (text != null || c.contains(SemanticsActions.OnClick))) {
            when {
                b.width < 1f || b.height < 1f -> faults += "\"$label\" is ${b.width}x${b.height} px"
                b.left < -1f || b.top < -1f || b.right > screen.right + 1f || b.bottom > screen.bottom + 1f ->
                    faults += "\"$label\" lies at $b, off the screen $screen"
            }
        }
        val scrolls = scrolled || c.contains(SemanticsProperties.VerticalScrollAxisRange) ||
            c.contains(SemanticsProperties.HorizontalScrollAxisRange) || c.contains(SemanticsProperties.CollectionInfo)
        node.children.forEach { composeFaults(it, screen, scrolls, faults) }
    }

    private fun assertUsable(screen: String) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val faults = faults(topWindow())
        assertTrue("$screen on a phone: ${faults.joinToString("; ")}", faults.isEmpty())
    }

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartIsUsableOnAPhone() {
        AppStart.nativeBuffersKnown()
        AppStart.networkComesUp(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            // the consent prompt comes first, over the search tab
            waitFor("consent prompt") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertUsable("the consent prompt")
            tapView(topWindow().findViewById<View>(android.R.id.button1)!!)
            node(text = "Svartbäcksgatan 40")
            assertUsable("the search tab")
            for ((tab, shows) in listOf("BROKER_TAB_ID" to "Sara Berg", "MY_HOME_TAB_ID" to "Account login",
                "MY_TORLENOR_TAB_ID" to "More types of login", "SEARCH_TAB_ID" to "Svartbäcksgatan 40")) {
                tapNode(node(tag = tab))
                node(text = shows)
                assertUsable(tab)
            }
            // a listing of the list opens its page
            tapNode(node(tag = "1007-1.jpg"))
            node(text = "Housing form")
            assertUsable("the listing's page")
        }
    }
}
