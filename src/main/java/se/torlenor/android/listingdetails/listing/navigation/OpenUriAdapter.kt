/*
 * Adapts a Compose UriHandler to a (String) -> Unit that passes each uri unchanged to openUri.
 */
package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.ui.platform.UriHandler

internal class OpenUriAdapter(
    private val uriHandler: UriHandler,
) : (String) -> Unit {
    override fun invoke(uri: String) {
        uriHandler.openUri(uri)
    }
}
