package se.torlenor.android.brokercontact.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Text shown inside the danger alert, coloured from the theme's color scheme
class AlertTextContent(val text: String) {
    @Composable
    operator fun invoke() {
        // The colour is read from the current MaterialTheme, so it follows the theme's colour
        // scheme.
        Text(text, color = MaterialTheme.colorScheme.onSurface)
    }
}
