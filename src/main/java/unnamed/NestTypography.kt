/*
 * Bundles the nineteen text styles of the Nest type scale as constructor slots and exposes many
 * more names as getters that return one of those slots. Because the getters sit in the class body,
 * they take no part in equals, hashCode, copy or the component functions. Two typographies
 * therefore compare by their nineteen slots alone.
 */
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
) {
    // The names callers read styles by (NestTheme.typography.body, .title, ...), each the slot its name points at.
    val body: TextStyle get() = bodyMedium
    /**
     * Each getter reads its slot on every access, so copy(bodyMedium = s) makes body, bodyM,
     * input, menuItem and the other bodyMedium names return s.
     */
    val bodyM: TextStyle get() = bodyMedium
    /**
     * body1 maps to the large body style, while body2 maps to the small one.
     */
    val body1: TextStyle get() = bodyLarge
    val bodyStrong: TextStyle get() = bodyMediumStrong
    val title: TextStyle get() = titleMedium
    val subtitle: TextStyle get() = titleSmall
    val label: TextStyle get() = labelMedium
    val heading: TextStyle get() = headingMedium
    /**
     * headline is the large heading, whereas heading and headingS both give the medium one.
     */
    val headline: TextStyle get() = headingLarge
    val caption: TextStyle get() = bodySmall
    val tagLabel: TextStyle get() = labelSmallWeak
    val tagLabelEmphasis: TextStyle get() = labelSmall
    val h1: TextStyle get() = headingXtraLarge
    val titleM: TextStyle get() = titleMedium
    val titleStyle: TextStyle get() = titleMedium
    val bodyRegular: TextStyle get() = bodyMedium
    val bodyStyle: TextStyle get() = bodyMedium
    val paragraphSmall: TextStyle get() = bodySmall
    val paragraphMedium: TextStyle get() = bodyMedium
    val paragraphXlargeBold: TextStyle get() = bodyLargeStrong
    val bodyEmphasized: TextStyle get() = bodyMediumStrong
    val bodyEmphasis: TextStyle get() = bodyMediumStrong
    val bodyBold: TextStyle get() = bodyMediumStrong
    val smallLabel: TextStyle get() = labelSmall
    val headingS: TextStyle get() = headingMedium
    val description: TextStyle get() = bodySmall
    val body2: TextStyle get() = bodySmall
    /**
     * Both button names read label slots, one large and one medium.
     */
    val buttonRegular: TextStyle get() = labelLarge
    val buttonSmall: TextStyle get() = labelMedium
    val labelM: TextStyle get() = labelMedium
    val fieldLabel: TextStyle get() = labelMedium
    val bodyXs: TextStyle get() = bodySmall
    val footnote: TextStyle get() = bodySmall
    val input: TextStyle get() = bodyMedium
    val helper: TextStyle get() = bodySmall
    val labelL: TextStyle get() = labelLarge
    // The search filter's names.
    val chip: TextStyle get() = labelMedium
    /**
     * selectedValue is the strong medium body style, which bodyStrong, bodyEmphasized,
     * bodyEmphasis and bodyBold also return.
     */
    val selectedValue: TextStyle get() = bodyMediumStrong
    val menuItem: TextStyle get() = bodyMedium
    val toastMessage: TextStyle get() = bodyMedium
    // The restyle (reimagine) button's name.
    val fabLabel: TextStyle get() = labelLarge
    // The sales start countdown's name.
    val quantifierLarge: TextStyle get() = headingXtraLarge
}
