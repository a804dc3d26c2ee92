/*
 * Shows a titled section of similar listings, handing the click callback straight to the carousel
 * without changing it.
 */
package se.torlenor.android.common_compose.components.myhome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import headers.SectionHeader
import unnamed.Listing2
import se.torlenor.android.common_compose.components.carousel.SmallSimilarListingCarousel
import se.torlenor.android.common_compose.components.multiScreenPadding

@Composable
fun SimilarListingSection(header: String, items: List<Listing2>, onClickedEvent: (Listing2, Int) -> Unit) {
    // The header and the Column are separate children of the caller's layout and are not wrapped
    // together.
    SectionHeader(Modifier.fillMaxWidth().multiScreenPadding(), header)

    Column {
        // When the list is empty the header still shows above an empty Column.
        if (items.isNotEmpty()) {
            SmallSimilarListingCarousel(items, onClickedEvent)
        }
    }
}
