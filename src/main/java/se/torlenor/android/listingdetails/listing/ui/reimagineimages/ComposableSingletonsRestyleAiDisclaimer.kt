/*
 * Renders RestyleAiDisclaimer with an empty onClick handler.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.runtime.Composable

@Composable
private fun RestyleAiDisclaimerPreview() {
    RestyleAiDisclaimer(onClick = {})
}
