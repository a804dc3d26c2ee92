package se.torlenor.android.recommendations

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.recommendations.details.RecommendationDetailsActivity
import se.torlenor.android.server.StandInServer

// A recommendation opens its details: the search it carries runs against the stand-in server and lists what it finds
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class RecommendationDetailsActivityTest {
    /**
     * A class rule shares one server across the tests of this class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    // on a device Picasso's provider (from its manifest) hands it the context; Robolectric installs no providers
    private val app = ApplicationProvider.getApplicationContext<Application>()
        .also { Robolectric.setupContentProvider(PicassoProvider::class.java) }

    /**
     * A hidden view hides its whole subtree, so a hidden group returns nothing even if its
     * children are visible.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // No-break spaces become plain spaces, so texts can be matched against strings typed with
        // ordinary spaces.
        view is TextView -> listOf(view.text.toString().replace('\u00a0', ' '))
        // Children are visited in index order, so the result follows the layout order of the tree.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first RecyclerView in a depth-first search, or null while none is attached yet.
     */
    private fun list(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun showsTheListingsOfTheRecommendedSearch() {
        // An empty ListingSearch is passed, so the listing the test waits for comes from whatever
        // the server returns for an unfiltered search.
        val recommendation = Recommendation("Nya bostäder", "I ditt område", ListingSearch(), "NEWEST", "rec-1")
        val intent = RecommendationDetailsActivity.newInstance(app, recommendation, Recommendation.Type.SEARCH)
        val activity = Robolectric.buildActivity(RecommendationDetailsActivity::class.java, intent).setup().get()
        // The loop gives the listing 15 seconds to appear.
        val end = System.currentTimeMillis() + 15_000
        while (texts(activity.window.decorView).none { it.startsWith("Björkvägen") }) {
            // Fails once the deadline passes, with every visible text in the message.
            assertTrue("shown: ${texts(activity.window.decorView)}", System.currentTimeMillis() < end)
            // the list shows what fits the screen: the user scrolls down it
            list(activity.window.decorView)?.let { it.scrollBy(0, it.height / 2) }
            // Runs posted work such as delivered results and layout passes on the paused main
            // looper.
            ShadowLooper.idleMainLooper()
            // The short sleep lets background network threads make progress between looper drains.
            Thread.sleep(50)
        }
    }
}
