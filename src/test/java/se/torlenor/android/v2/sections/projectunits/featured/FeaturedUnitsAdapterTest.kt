/*
 * Tests FeaturedUnitsAdapter's view holders directly and inside a laid-out RecyclerView. The first
 * test binds one holder twice, as recycling would. The second test submits one listing and lays
 * the list out, then submits a longer list, waits for the commit callback, lays out again and
 * clicks. Views are built under Theme_Torlenor so that themed attributes in the card layout
 * resolve.
 */
package se.torlenor.android.v2.sections.projectunits.featured

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.R
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier
import se.torlenor.android.domain.models.PropertyListingItem

// The project's featured units section: its cards' state labels follow the listing bound last
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeaturedUnitsAdapterTest {
    @Test
    fun aRecycledCardDropsTheLabelsOfItsLastListing() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The holder is created against a FrameLayout parent that carries the app theme.
        val holder = FeaturedUnitsAdapter { _, _ -> }.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.Theme_Torlenor)), 0)

        holder.bind(PropertyListingItem(id = "1", labels = listOf(Label(LabelCategory.STATE, LabelIdentifier.UPCOMING, "Kommande"))), 0)
        // The second listing has no labels, so any label view still visible could only come from
        // the first bind.
        holder.bind(PropertyListingItem(id = "2"), 1)

        // stateLabel3 is the label view the test expects the first listing's label to have shown;
        // after the rebind it must be GONE.
        assertEquals(View.GONE, holder.binding.stateLabel3.visibility)
    }

    // a card moved down by an insertion above it, without a rebind, reports where it is now
    @Test
    fun aMovedCardReportsItsCurrentPosition() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<android.app.Application>(), R.style.Theme_Torlenor)
        var clicked = -1
        val adapter = FeaturedUnitsAdapter { _, position -> clicked = position }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.submitList(listOf(PropertyListingItem(id = "2")))
        // A fixed, tall size lets the list measure and lay out its cards without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        var done = false
        adapter.submitList(listOf(PropertyListingItem(id = "1"), PropertyListingItem(id = "2"))) { done = true }
        // submitList diffs off the main thread and commits on it, so the loop idles the main
        // looper until the commit callback has run.
        while (!done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The second layout applies the insertion, which moves the card for id 2 to position 1.
        list.layout(0, 0, 1000, 5000)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The click must report the card's current position, 1, not the 0 it had when it was
        // bound.
        assertEquals(1, clicked)
    }
}
