/*
 * Holds the settings and composable content for one floating toolbar as read-only values. It is a
 * plain class, not a data class, so two specs with equal values are unequal unless they are the
 * same instance.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FloatingToolbarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class FloatingToolbarSpec(
    val expanded: Boolean,
    val content:  (@Composable () -> Unit),
    val modifier: Modifier,
    val colors: FloatingToolbarColors,
    val contentPadding: PaddingValues,
    val shape: FloatingScrollBehavior,
    val shadowElevation: Dp,
    val orientationIndex: Int,
    val offsetAnimation: RandomAccessVectorizable<Float>,
    val startPadding: Float,
    val endPadding: Float,
    val actions: (@Composable RowScope.() -> Unit),
)
