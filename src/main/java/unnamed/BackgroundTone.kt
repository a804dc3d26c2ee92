package unnamed

import androidx.compose.runtime.compositionLocalOf

/**
 * Whether the content sits on a dark or a light background, e.g. a brand colour in a sheet's
 * header. Light when nothing provides one.
 */
enum class BackgroundTone { DARK, LIGHT }

val darkBackgroundTone = BackgroundTone.DARK
val lightBackgroundTone = BackgroundTone.LIGHT

val LocalBackgroundTone = compositionLocalOf { lightBackgroundTone }
