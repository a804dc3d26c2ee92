/*
 * Renders the listing body for the given activity inside the NestApp wrapper.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestApp

@Suppress("ClassName")
class ListingAppContent(private val activity: ListingActivity) {

    @Composable
    fun Content() {
        NestApp {
            ListingAppBody(activity)
        }
    }
}
