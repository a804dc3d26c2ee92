/*
 * Shows the given disclaimer text in the theme's secondary text colour and body typography.
 */
package se.torlenor.android.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun SoldPropertiesDisclaimerContent(text: String) {
    Text(
        text = text,
        color = NestTheme.colors.text.secondary,
        style = NestTheme.typography.body
    )
}
