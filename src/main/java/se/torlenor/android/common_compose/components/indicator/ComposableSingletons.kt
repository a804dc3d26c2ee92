/*
 * Keeps one stored composable that draws DotIndicator(3, 2) inside a white row.
 */
package se.torlenor.android.common_compose.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableSingletons {
    /**
     * Created once with the object, so every reader gets the same lambda instance.
     */
    val dotIndicatorContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier.background(color = Color.White),
            horizontalArrangement = Arrangement.Start,
        ) {
            DotIndicator(3, 2)
        }
    }
}
