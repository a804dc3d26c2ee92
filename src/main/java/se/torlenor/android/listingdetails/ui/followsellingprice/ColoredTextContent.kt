/*
 * Shows a string in the theme's onSurface color, so it contrasts with surface backgrounds.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ColoredTextContent(
    text: String
) {
    Text(text = text, color = MaterialTheme.colorScheme.onSurface)
}
