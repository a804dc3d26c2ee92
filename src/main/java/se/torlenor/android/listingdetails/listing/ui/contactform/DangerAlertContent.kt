/*
 * Wraps a fixed message in a composable lambda object that draws it as primary-colored Text inside
 * a DangerAlert. The alert gets vertical padding of the theme's medium size.
 */
package se.torlenor.android.listingdetails.listing.ui.contactform

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.components.alert.DangerAlert
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Danger alert showing the given message in the contact form.
 */
class DangerAlertContent(private val text: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Padding is vertical only, so any horizontal inset is left to the caller's layout.
        DangerAlert(
            modifier = Modifier.padding(vertical = NestTheme.size.m),
        ) {
            Text(
                text = text,
                color = NestTheme.colors.text.primary,
            )
        }
    }
}
