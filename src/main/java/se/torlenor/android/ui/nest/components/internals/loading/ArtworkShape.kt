package se.torlenor.android.ui.nest.components.internals.loading

/**
 * The shape of a loading placeholder's artwork: a rounded square or a circle.
 */
sealed interface ArtworkShape {
    data object Rounded : ArtworkShape

    data object Circle : ArtworkShape
}
