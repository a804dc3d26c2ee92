/*
 * Defines three named icon sizes, each holding a fixed Dp dimension.
 */
package se.torlenor.android.ui.nest.icons

import androidx.compose.ui.unit.Dp

enum class IconSize(val value: Dp) {
    Small(Dp(20f)),
    Medium(Dp(24f)),
    Large(Dp(40f)),
}
