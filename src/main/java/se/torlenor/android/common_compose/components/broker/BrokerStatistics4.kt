/*
 * Holds a composable lambda that wraps BrokerStatistics.columnLambda2 in a card with the theme's
 * surface color, capped at the broker search card maximum width.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * The chain caps the width, then pads, then draws a rounded shadow around the padded area. The
 * card's own elevation is set to zero, so the card shows only that one shadow.
 */
private val BrokerStatistics4: @Composable () -> Unit = {
    Card(
        modifier = Modifier
            .widthIn(0.dp, TorlenorSize.broker_search_card_max_width)
            .padding(TorlenorSize.space_medium)
            .shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            ),
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.surface),
        elevation = CardDefaults.cardElevation(0.dp),
        content = BrokerStatistics.columnLambda2
    )
}
