/*
 * Wraps DangerAlert with medium vertical padding and draws the stored text in the primary text
 * color. The text is fixed when the object is built, so showing different text needs a new
 * instance.
 */
package se.torlenor.android.broker.contact.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.components.alert.DangerAlert
import se.torlenor.android.ui.nest.theme.NestTheme
import androidx.compose.material3.Text

// Shows the given text inside a danger alert.
class DangerAlertSection(private val alertText: String) {

    @Composable
    operator fun invoke() {
        DangerAlert(
                modifier = Modifier.padding(vertical = NestTheme.size.medium),
        ) {
            Text(text = alertText, color = NestTheme.colors.text.primary)
        }
    }

}
