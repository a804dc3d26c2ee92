/*
 * Renders a string inside the shared danger alert, with the inner text drawn by AlertTextContent.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.common_compose.components.alert.DangerAlert
import se.torlenor.android.common_compose.theme.TorlenorSize

// Shows the text in a danger alert with vertical padding
class DangerAlertContent(val text: String) {
    @Composable
    operator fun invoke() {
        // AlertTextContent is built and invoked inside the alert's content lambda, so the text
        // gets the theme's onSurface colour.
        DangerAlert(Modifier.padding(vertical = TorlenorSize.space_medium)) { AlertTextContent(text)() }
    }
}
