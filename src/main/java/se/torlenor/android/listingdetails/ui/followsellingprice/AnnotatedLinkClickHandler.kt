/*
 * Turns a character offset from clickable text into link handling: annotations under either tag
 * that cover that offset are looked up, and the first match is reported with its type and then
 * opened.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

// Reports the clicked link (0 = Torlenor link, 1 = broker link) and opens it
internal fun AnnotatedLinkClickHandler(
    text: AnnotatedString,
    onLink: (linkType: Int, link: String) -> Unit,
    uriHandler: UriHandler,
): (Int) -> Unit = { offset ->
    text
        .getStringAnnotations(
            tag = "Torlenor_URL",
            start = offset,
            end = offset,
        )
        .firstOrNull()
        ?.let { link ->
            onLink(0, link.item)
            uriHandler.openUri(link.item)
        }

    text
        .getStringAnnotations(
            tag = "broker_URL",
            start = offset,
            end = offset,
        )
        .firstOrNull()
        ?.let { link ->
            onLink(1, link.item)
            // Checked independently of the first tag, so an offset carrying both tags reports and
            // opens both links.
            uriHandler.openUri(link.item)
        }
}
