package se.torlenor.android.brokercontact.ui

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import kotlin.collections.firstOrNull

/**
 * Opens the URL of the first "URL" annotation found at the clicked offset, if there is one.
 */
class UrlClickHandler(val annotatedString: AnnotatedString, val uriHandler: UriHandler) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        onTextClick(offset)
    }

    public fun onTextClick(offset: Int) {
        // Start and end both equal the offset, so only annotations covering the clicked character
        // match. Other clicks do nothing.
        annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { range -> uriHandler.openUri(range.item) }
    }
}
