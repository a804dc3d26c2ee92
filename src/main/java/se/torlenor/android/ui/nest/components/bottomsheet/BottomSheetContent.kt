package se.torlenor.android.ui.nest.components.bottomsheet

import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork

/**
 * Describes what should be visible in the "Header" part of a bottom sheet.
 */
sealed interface BottomSheetContent {

    /**
     * A "Branded" header, with a brand color, a brand logo and an optional
     * title and subtitle.
     */
    data class Branded(
        val brandColor: Color,
        val brandLogoUrl: String,
        val title: String? = null,
        val subtitle: String? = null
    ) : BottomSheetContent

    /**
     * A "Regular" content header, which just shows a title and optional subtitle.
     */
    data class Regular(
        val title: String,
        val subtitle: String? = null
    ) : BottomSheetContent

    // Header with an artwork, title and subtitle; not implemented yet.
    class ArtworkContent : BottomSheetContent {
        val artwork: Artwork
            get() = TODO()

        val title: String
            get() = TODO()

        val subtitle: String
            get() = TODO()
    }
}
