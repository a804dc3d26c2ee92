/*
 * Shows two NestMessageCard previews in a column inset 16dp horizontally, contrasting the Tinted
 * and Default variants with the same title, illustration and alert button title.
 */
package se.torlenor.android.ui.nest.components.messagecard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

internal val NestMessageCardShowcase: @Composable () -> Unit = {
  Column(modifier = Modifier.padding(horizontal = 16.dp)) {
    // Spacers above the first card and below the last give 16dp at both ends, the same as the gap
    // between the cards.
    Spacer(modifier = Modifier.height(16.dp))

    // The message joins three copies of one sentence with no separator, so it is much longer than
    // the second card's single sentence.
    NestMessageCard(
        title = "Ska du sälja senare i höst?",
        message =
            "Annonsera som kommande redan nu för att maxa din försäljning" +
                "Annonsera som kommande redan nu för att maxa din försäljning" +
                "Annonsera som kommande redan nu för att maxa din försäljning",
        illustration = NestTheme.illustrations.manWithMovingBoxes(),
        variant = MessageCardVariant.Tinted,
        onAlertButtonTapped = {},
        alertButtonTitle = "Läs mer om kommande",
        onDismissButtonTapped = {})

    Spacer(modifier = Modifier.height(16.dp))

    // This card leaves out onAlertButtonTapped, so it relies on NestMessageCard's default for that
    // callback.
    NestMessageCard(
        title = "Ska du sälja senare i höst?",
        message = "Annonsera som kommande redan nu för att maxa din försäljning",
        illustration = NestTheme.illustrations.manWithMovingBoxes(),
        variant = MessageCardVariant.Default,
        alertButtonTitle = "Läs mer om kommande",
        onDismissButtonTapped = {})

    Spacer(modifier = Modifier.height(16.dp))
  }
}
