/*
 * Checks that SingleLiveEvent delivers a value once, even when a new observer subscribes after it
 * was seen. Screen is a minimal LifecycleOwner whose registry starts RESUMED, so LiveData treats
 * its observer as active at once and dispatches on observe and on each new value.
 */
package se.torlenor.android.core.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {

    private class Screen : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun anEventReachesTheScreenOnceAndNotTheScreenThatReplacesIt() {
        val events = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        val first = Screen()
        events.observe(first) { seen += "first: $it" }
        events.value = "open"

        // the screen is recreated: the old one is destroyed and a new one observes
        first.lifecycle.currentState = Lifecycle.State.DESTROYED
        // A plain LiveData would replay the current value to this new active observer; the
        // assertion checks that the already-seen value is not delivered again.
        events.observe(Screen()) { seen += "second: $it" }
        assertEquals(listOf("first: open"), seen)

        // The new value reaches only the second observer, because LiveData removes an observer
        // whose lifecycle reaches DESTROYED.
        events.value = "close"
        assertEquals(listOf("first: open", "second: close"), seen)
    }
}
