/*
 * Describes an image as either a bundled drawable or a uri to load, and turns either into a
 * Compose Painter. The painter getter is composable, so it can only be read during composition.
 * Local goes straight to painterResource. Remote first turns its placeholder and error into
 * painters, using a transparent painter for any that is absent, then passes them with the uri to
 * Coil's rememberAsyncImagePainter.
 */
package se.torlenor.android.ui.utils

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter

/** What a remote illustration shows while it loads: a drawable, or another image by its uri. */
sealed class IllustrationFallback {
    data class ResourceFallback(@DrawableRes val drawable: Int) : IllustrationFallback()

    data class UriFallback(val uri: String) : IllustrationFallback()
}

sealed class IllustrationSource {
    data class Local(
        val drawable: Int
    ) : IllustrationSource()

    data class Remote(
        val uri: String,
        val placeholder: IllustrationFallback?,
        @DrawableRes val error: Int?
    ): IllustrationSource()

    val painter: Painter
        @Composable
        get() {
            return when (this) {
                is Local -> painterResource(id = this.drawable)
                is Remote -> {
                    // A missing placeholder becomes transparent, so the space stays empty until
                    // the image arrives.
                    val placeholder = when (val placeholder = this.placeholder) {
                        is IllustrationFallback.ResourceFallback -> painterResource(placeholder.drawable)
                        is IllustrationFallback.UriFallback -> rememberAsyncImagePainter(placeholder.uri)

                        null -> ColorPainter(Color.Transparent)
                    }

                    // This painter is also passed below as Coil's fallback, so a failed load and a
                    // null model show the same drawable.
                    val error = if (this.error != null) painterResource(this.error) else ColorPainter(
                        Color.Transparent
                    )

                    rememberAsyncImagePainter(
                        model = this.uri,
                        placeholder = placeholder,
                        error = error,
                        fallback = error,
                    )
                }
            }
        }
}
