/*
 * Launches each saved-search screen under Robolectric from its own intent factory and waits until
 * the expected text appears, with one StandInServer shared by the whole class. The Compose screens
 * are checked through semantics nodes by waitForText. The legacy update screen is checked by
 * collecting the texts of the decor view's TextViews instead. The last test hosts
 * SavedRootFragment in MyHomeActivity and calls its saved-searches tab directly, then reads the
 * adapter and the root's tab title.
 */
package se.torlenor.android.saved

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.core.network.dtos.ListingSearch as NetworkListingSearch
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.myhome.view.MyHomeActivity
import se.torlenor.android.saved.search.CreateSavedSearchActivity
import se.torlenor.android.saved.search.UpdateSavedSearchActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.savedsearch.list.SavedSearchesFragment
import se.torlenor.android.savedroot.SavedRootFragment
import androidx.databinding.DataBindingUtil
import se.torlenor.android.databinding.FragmentSavedRootBinding
import se.torlenor.android.savedsearch.models.SavedSearch as LegacySavedSearch
import se.torlenor.android.savedsearch.update.UpdateSavedSearchActivity as LegacyUpdateSavedSearchActivity

// The saved-search activities of the manifest, each opened by its own intent with the stand-in server's saved search
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SavedSearchScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * The empty rule sets no content of its own; it only finds the Compose hierarchy of whichever
     * activity a test launches through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls for up to 20 seconds for any node whose text matches; useUnmergedTree lets it find a
     * Text nested inside a merged row or button. A timeout throws, which is how these tests fail.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * A depth-first walk that gathers every TextView's text in child order; views that are neither
     * a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun createSavedSearchShowsTheSearchsFilters() {
        // A search with location 17744 and roomsMin 2f, which the create screen is expected to
        // show as "Min 2 bedrooms".
        val search = ListingSearch(locationIds = listOf("17744"), roomsMin = 2f)
        // use closes the scenario and destroys the activity even when the wait throws.
        ActivityScenario.launch<CreateSavedSearchActivity>(CreateSavedSearchActivity.getIntent(app, search, Ga4Screen.MY_TORLENOR)).use {
            waitForText("Min 2 bedrooms")
        }
    }

    @Test
    fun updateSavedSearchShowsTheSavedSearchsName() {
        val saved = SavedSearch("1", "Tvåor i Stockholm", searchFilter = ListingSearch(locationIds = listOf("17744")), notifyByEmail = true)
        ActivityScenario.launch<UpdateSavedSearchActivity>(UpdateSavedSearchActivity.createIntent(app, saved)).use {
            // The title alone would pass even if the intent's search were ignored, so the saved
            // name is checked as well.
            waitForText("Update saved search")
            waitForText("Tvåor i Stockholm")
        }
    }

    @Test
    fun legacyUpdateSavedSearchShowsTheSavedSearchsName() {
        val saved = LegacySavedSearch("1", "Tvåor i Stockholm", searchFilter = NetworkListingSearch(locationIds = listOf("17744")))
        ActivityScenario.launch<LegacyUpdateSavedSearchActivity>(LegacyUpdateSavedSearchActivity.createIntent(app, saved)).use { scenario ->
            compose.waitUntil(20_000) {
                var shown = emptyList<String>()
                // onActivity runs on the main thread, so the views are read on the thread that
                // owns them; the texts are carried out through the local var.
                scenario.onActivity { shown = texts(it.window.decorView) }
                "Tvåor i Stockholm" in shown
            }
        }
    }

    // the legacy saved-search tab in the saved root, hosted by an activity that listens for its tabs: an empty reload
    // after a filled one leaves no rows under the empty message, and the root's tab shows the count
    @Test
    fun legacySavedSearchesTabEmptiesItsListOnAnEmptyReload() {
        ActivityScenario.launch<MyHomeActivity>(MyHomeActivity.createIntent(app)).use { scenario ->
            scenario.onActivity { activity ->
                val root = SavedRootFragment.newInstance()
                // commitNow attaches the root synchronously, so its child fragments exist and the
                // lookup on the next line can find the tab.
                activity.supportFragmentManager.beginTransaction().replace(se.torlenor.android.R.id.fragment_container, root).commitNow()
                // The cast throws if no fragment has that tag or it has another type.
                val tab = root.childFragmentManager.findFragmentByTag(SavedRootFragment.SAVED_SEARCHES_FRAGMENT_TAG) as SavedSearchesFragment
                // First a one-row list, then an empty one, both with false: the empty reload must
                // clear the row left by the first call.
                tab.setSavedSearches(listOf(LegacySavedSearch("1", "Tvåor i Stockholm", searchFilter = NetworkListingSearch())), false)
                tab.setSavedSearches(emptyList(), false)
                val rows = tab.requireView().findViewById<RecyclerView>(se.torlenor.android.R.id.recycler_view)
                assertEquals(0, rows.adapter!!.itemCount)
                // The root's binding is found from its view. Tab 0 must show the count from the
                // last reload, 0, not the 1 from before.
                assertEquals("Saved searches: 0", DataBindingUtil.findBinding<FragmentSavedRootBinding>(root.requireView())!!.subscriptionTabs.getTabAt(0)!!.text)
            }
        }
    }
}
