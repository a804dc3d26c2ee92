/*
 * Reads theme colors from the composition local, so only composable code can reach them.
 */
package se.torlenor.android.common_compose.theme

import androidx.compose.runtime.Composable

object TorlenorTheme {

    val colors: TorlenorColors.GalleryImagesError
        @Composable
        get() = TorlenorColors.LocalColors.current

}
