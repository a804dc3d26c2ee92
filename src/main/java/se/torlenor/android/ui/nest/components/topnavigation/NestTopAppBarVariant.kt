/*
 * Selects whether the top app bar draws themed or transparent container colors.
 */
package se.torlenor.android.ui.nest.components.topnavigation

enum class NestTopAppBarVariant {
    Default, Transparent
}
