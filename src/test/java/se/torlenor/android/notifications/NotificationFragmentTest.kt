/*
 * Checks NotificationFragment under a plain Application: onTabSelected, called on a new instance
 * that was never attached or injected, still marks the fragment selected.
 */
package se.torlenor.android.notifications

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The notifications tab of the logged-in pager
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationFragmentTest {
    @Test
    fun aTabSelectedBeforeInjectionIsMarkedSelected() {
        val fragment = NotificationFragment.newInstance()
        // A null tab is passed, and the call must not fail before injection.
        fragment.onTabSelected(null)

        assertTrue(fragment.isSelected)
    }
}
