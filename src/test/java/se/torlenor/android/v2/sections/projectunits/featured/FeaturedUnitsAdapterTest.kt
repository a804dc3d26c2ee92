package se.torlenor.android.v2.sections.projectunits.featured

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val holder = FeaturedUnitsAdapter { _, _ -> }.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.Theme_Torlenor)), 0)

        holder.bind(PropertyListingItem(id = "1", labels = listOf(Label(LabelCategory.STATE, LabelIdentifier.UPCOMING, "Kommande"))), 0)
        holder.bind(PropertyListingItem(id = "2"), 1)

        assertEquals(View.GONE, holder.binding.stateLabel3.visibility)
    }
}
