/*
 * Defines two fixed logo box sizes, each twice as wide as tall, with Medium doubling Small.
 */
package se.torlenor.android.ui.nest.components.logo

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class NestLogoItemProminence(val width: Dp, val height: Dp) {
    Small(width = 80.dp, height = 40.dp),
    Medium(width = 160.dp, height = 80.dp),
}
