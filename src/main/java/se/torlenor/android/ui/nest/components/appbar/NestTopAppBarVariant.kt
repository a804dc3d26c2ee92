/*
 * Selects whether the top app bar rests on a themed color or transparent.
 */
package se.torlenor.android.ui.nest.components.appbar

enum class NestTopAppBarVariant {
    Default,
    Transparent,
}
