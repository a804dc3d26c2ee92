/*
 * Drives OnboardingActivity, built by Robolectric, through its classic views rather than Compose.
 * The views, shown and waitFor helpers walk the decor view's tree for a visible TextView with an
 * exact text. They run the main looper between checks until the text appears or 20 seconds pass.
 * The first test skips on the first page and checks that the activity finishes and that the page's
 * settings repository recorded the skip. The other two go through openTheAccountPage, then inspect
 * the nav host's primary navigation fragment or its NavController.
 */
package se.torlenor.android.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import se.torlenor.android.R
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.onboarding.pages.account.OnboardingAccountFragment
import se.torlenor.android.onboarding.pages.account.OnboardingAccountFragmentDirections
import se.torlenor.android.onboarding.pages.bulletlist.OnboardingBulletListFragment
import se.torlenor.android.server.StandInServer

// The onboarding opens on its first page (the account benefits); skipping there ends it and is remembered,
// continuing with no search history goes on to the account page
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class OnboardingTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * Depth-first over the whole tree, each parent before its children; a view that isn't a
     * ViewGroup contributes only itself.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown needs the view and all of its ancestors to be visible, so text on a hidden page
     * doesn't count; the match is exact.
     */
    private fun View.shown(text: String) = views(this).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    private fun View.waitFor(text: String): View {
        val end = System.currentTimeMillis() + 20_000
        while (shown(text) == null) {
            // Fails with the missing text once 20 seconds have passed.
            assertTrue("no \"$text\"", System.currentTimeMillis() < end)
            // Runs the main looper's tasks for 100 ms of simulated time, then sleeps briefly so
            // background work can post back.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Looked up again; the loop only ends once the text was found.
        return shown(text)!!
    }

    @Test
    fun theFirstPageOpensAndSkippingEndsTheOnboarding() {
        val app = ApplicationProvider.getApplicationContext<TorlenorApplication>()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.getIntent(app)).setup().get()
        activity.window.decorView.waitFor("Continue")
        // The page is read before Skip is clicked, while it is still the nav host's current
        // fragment.
        val page = activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host)!!.childFragmentManager.primaryNavigationFragment
        activity.window.decorView.waitFor("Skip").performClick()
        assertTrue(activity.isFinishing)
        // The cast fails the test if the first page isn't the bullet list fragment.
        assertTrue((page as OnboardingBulletListFragment).onboardingSettingsRepository.saveOnboardingSkipPressed)
    }

    @Test
    fun continueWithNoSearchHistoryGoesOnToTheAccountPage() {
        val activity = openTheAccountPage()
        val page = activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(page is OnboardingAccountFragment)
    }

    @Test
    fun backOnTheConfirmationPageGoesBackToTheAccountPage() {
        val activity = openTheAccountPage()
        // the account page hands on to the confirmation page, as it does once the account is made
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host) as NavHostFragment).navController
        nav.navigate(OnboardingAccountFragmentDirections.actionAccountFragmentToOnboardingConfirmationFragment(false))
        // Idles the main looper so the navigation takes effect before the back press.
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Back pops to the account page instead of finishing the activity.
        assertFalse(activity.isFinishing)
        assertEquals(R.id.accountFragment, nav.currentDestination?.id)
    }

    // the onboarding from its start, on to the account page (no search history)
    private fun openTheAccountPage(): OnboardingActivity {
        val app = ApplicationProvider.getApplicationContext<TorlenorApplication>()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.getIntent(app)).setup().get()
        // Continue on the first page, then wait for the account page's Existing account text.
        activity.window.decorView.waitFor("Continue").performClick()
        activity.window.decorView.waitFor("Existing account")
        return activity
    }
}
