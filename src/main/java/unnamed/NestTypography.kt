package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * The Nest type scale: the text styles that NestTheme.typography hands out. NestTypography.kt builds
 * the phone and tablet sets and the fallback with every slot named.
 */
data class NestTypography(
    val headingXtraLarge: TextStyle,
    val headingLarge: TextStyle,
    val headingMedium: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val titleXtraSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyLargeStrong: TextStyle,
    val bodyMedium: TextStyle,
    val bodyMediumStrong: TextStyle,
    val bodySmall: TextStyle,
    val bodySmallStrong: TextStyle,
    val labelLarge: TextStyle,
    val labelLargeWeak: TextStyle,
    val labelMedium: TextStyle,
    val labelMediumWeak: TextStyle,
    val labelSmall: TextStyle,
    val labelSmallWeak: TextStyle,
)
