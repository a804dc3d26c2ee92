/*
 * Opens the link under a clicked text offset. It finds the annotations tagged "URL" that span that
 * offset, opens the first one's item through the UriHandler, and does nothing when none match.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class UrlAnnotationClickHandler(
    private val text: AnnotatedString,
    private val uriHandler: UriHandler,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val annotation = text.getStringAnnotations(
            tag = "URL",
            start = offset,
            end = offset
        ).firstOrNull()
        
        annotation?.let {
            uriHandler.openUri(it.item)
        }
    }
}
