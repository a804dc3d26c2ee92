/*
 * Chooses NestPageIndicator dot styling: theme-colored discs or white rings.
 */
package se.torlenor.android.ui.nest.components.dotindicator

enum class PageIndicatorVariant {
    Default,
    White
}
