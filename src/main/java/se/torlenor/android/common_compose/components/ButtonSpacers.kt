package se.torlenor.android.common_compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.common_compose.theme.TorlenorSize

/** The vertical gap between two stacked buttons. */
@Composable
fun SpacerBetweenButtons() {
    Spacer(Modifier.height(TorlenorSize.space_medium))
}

/** The vertical gap between a text and the button below it. */
@Composable
fun SpacerAboveButton() {
    Spacer(Modifier.height(TorlenorSize.space_normal))
}
