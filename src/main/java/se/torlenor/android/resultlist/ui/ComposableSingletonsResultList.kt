/*
 * Holds a single shared composable lambda that draws an empty, sized box as tooltip content.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.theme.TorlenorSize

/**
 * The box draws nothing itself. The caller's modifier is applied first, then an 80 dp width and
 * medium padding are appended after it.
 */
internal object ComposableSingletonsResultList {

    // Tooltip placeholder content; the visibility state is not used.
    val tooltipLambda: @Composable (Modifier, State<Boolean>) -> Unit =
        { tooltipModifier: Modifier, _: State<Boolean> ->
            Box(
                modifier = tooltipModifier.then(Modifier.width(80.dp).padding(TorlenorSize.space_medium))
            )
        }
}
