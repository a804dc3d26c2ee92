/*
 * Draws a stored message as primary-colored Text when invoked as a composable lambda, adding no
 * alert container or padding, so the caller supplies both.
 */
package se.torlenor.android.listingdetails.listing.ui.contactform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Message text shown inside the contact form's danger alert.
 */
class DangerAlertTextContent(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            color = NestTheme.colors.text.primary,
        )
    }
}
