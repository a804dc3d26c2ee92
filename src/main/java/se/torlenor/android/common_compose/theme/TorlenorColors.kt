/*
 * App colour names map onto TorlenorPalette entries in two ways. GalleryImagesError holds a dark
 * flag fixed at construction and resolves every name through pick, so light() and dark() are two
 * views over one role mapping. LocalColors carries whichever set a theme provides, with the light
 * set as the default for composables read outside any provider. The names at object level are
 * fixed light palette values that do not follow that flag. Many names share one entry: bodyText,
 * text and titleText all resolve to OnSurface. Retargeting one name therefore means editing only
 * its own line.
 */
package se.torlenor.android.common_compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.material3.TorlenorPalette

/**
 * The app colours that the Material scheme has no role for. TorlenorTheme (TorlenorTheme3.kt) provides
 * the light or dark set through LocalColors (also handed out as instance.localProvider()); the
 * TorlenorTheme object reads it. Fixed light colours stand beside it for callers outside a theme.
 */
object TorlenorColors {
    /**
     * The dark flag is a private val set in the constructor, so one instance never switches mode.
     * A change between light and dark needs a new instance from light() or dark().
     */
    class GalleryImagesError(private val dark: Boolean) {
        /**
         * Returns the second argument when the set is dark and the first otherwise. The parameter
         * named dark shadows the field, which is why the flag is read as this.dark. For example,
         * on dark(), pick(lightSurface, darkSurface) yields darkSurface.
         */
        private fun pick(light: Color, dark: Color) = if (this.dark) dark else light

        /**
         * Each property below has a getter and no stored value, so it picks from the palette again
         * at every access. accentText and orange both take the tertiary role.
         */
        val accentText: Color get() = pick(TorlenorPalette.lightTertiary, TorlenorPalette.darkTertiary)
        val appBar: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val appBarBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val background: Color get() = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)
        val backgroundSecondary: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val bannerBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val bodyPrimary: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val bodyText: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val border: Color get() = pick(TorlenorPalette.lightOutlineVariant, TorlenorPalette.darkOutlineVariant)
        val buttonBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val card: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val cardBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val cardContainer: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val chartPlot: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val colorContainer: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val colorText: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val contentPrimary: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val counterText: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val descriptionText: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val disclaimerText: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val divider: Color get() = pick(TorlenorPalette.lightOutlineVariant, TorlenorPalette.darkOutlineVariant)
        val headerBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val headerText: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val iconBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val iconColor: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val iconSecondary: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val imageBackground: Color get() = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)
        val imageBorder: Color get() = pick(TorlenorPalette.lightOutlineVariant, TorlenorPalette.darkOutlineVariant)
        val infoCardBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        /**
         * labelBackground takes OnSurface and labelText takes Surface, the reverse of the usual
         * pairing, so a label reads as a block of content colour with surface-coloured text.
         */
        val labelBackground: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val labelText: Color get() = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)
        val logoBackground: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val noticeText: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val onHeaderBackground: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val onSurface: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val orange: Color get() = pick(TorlenorPalette.lightTertiary, TorlenorPalette.darkTertiary)
        val outline: Color get() = pick(TorlenorPalette.lightOutlineVariant, TorlenorPalette.darkOutlineVariant)
        /**
         * popup_2 and slate_1 resolve to SurfaceVariant, like the card and header backgrounds.
         */
        val popup_2: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        /**
         * primary, primaryBackground, selectedBackground and both selected tab colours map to the
         * Primary role. primaryContainer is the only name in the set that uses a container role,
         * and primaryText resolves to OnSurface.
         */
        val primary: Color get() = pick(TorlenorPalette.lightPrimary, TorlenorPalette.darkPrimary)
        val primaryBackground: Color get() = pick(TorlenorPalette.lightPrimary, TorlenorPalette.darkPrimary)
        val primaryContainer: Color get() = pick(TorlenorPalette.lightPrimaryContainer, TorlenorPalette.darkPrimaryContainer)
        val primaryText: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val secondaryIcon: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val secondaryText: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val selectedBackground: Color get() = pick(TorlenorPalette.lightPrimary, TorlenorPalette.darkPrimary)
        val slate_1: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val surface: Color get() = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)
        val surfaceSecondary2: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val surfaceVariant: Color get() = pick(TorlenorPalette.lightSurfaceVariant, TorlenorPalette.darkSurfaceVariant)
        val tabSelectedBackground: Color get() = pick(TorlenorPalette.lightPrimary, TorlenorPalette.darkPrimary)
        val tabSelectedBorder: Color get() = pick(TorlenorPalette.lightPrimary, TorlenorPalette.darkPrimary)
        val tabText: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val tabUnselectedBackground: Color get() = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)
        val tabUnselectedBorder: Color get() = pick(TorlenorPalette.lightOutlineVariant, TorlenorPalette.darkOutlineVariant)
        val text: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val textColor: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val textPrimary: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val textRegular: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val textSecondary: Color get() = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        val textStrong1: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        val titleText: Color get() = pick(TorlenorPalette.lightOnSurface, TorlenorPalette.darkOnSurface)
        /**
         * white follows the surface role, so the dark set gives darkSurface here and not a
         * constant colour.
         */
        val white: Color get() = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)
        /**
         * These functions return the same roles as getters above: background() as background,
         * primary() as primary, secondaryText() as secondaryText and surface() as surface.
         * onPrimary() is the only OnPrimary mapping in the set, and iconTint() matches iconColor.
         */
        fun background(): Color = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)
        fun iconTint(): Color = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        fun onPrimary(): Color = pick(TorlenorPalette.lightOnPrimary, TorlenorPalette.darkOnPrimary)
        fun primary(): Color = pick(TorlenorPalette.lightPrimary, TorlenorPalette.darkPrimary)
        fun secondaryText(): Color = pick(TorlenorPalette.lightOnSurfaceVariant, TorlenorPalette.darkOnSurfaceVariant)
        fun surface(): Color = pick(TorlenorPalette.lightSurface, TorlenorPalette.darkSurface)

        /**
         * Both factories build a new instance at each call; each instance holds only one Boolean.
         */
        companion object {
            fun light() = GalleryImagesError(dark = false)

            fun dark() = GalleryImagesError(dark = true)
        }
    }

    /**
     * staticCompositionLocalOf recomposes the whole subtree under a provider when the provided set
     * changes; it does not track individual readers. The light set is what any composable gets if
     * it reads this with no provider above it.
     */
    val LocalColors: ProvidableCompositionLocal<GalleryImagesError> = staticCompositionLocalOf { GalleryImagesError.light() }

    /**
     * Returns the object itself, so members can be reached through instance as well as through the
     * object name.
     */
    val instance get() = this

    /**
     * Hands out the same CompositionLocal key as LocalColors. A value provided through either name
     * therefore reaches readers of the other.
     */
    fun localProvider() = LocalColors

    /**
     * From here on, the colours are plain light palette values with no dark counterpart; they stay
     * the same whatever set LocalColors provides. darkContentColor is lightOnSurface and
     * lightContentColor is lightInverseOnSurface, so both come from the light palette.
     */
    val awardIconBackground = TorlenorPalette.lightSurfaceVariant
    val background = TorlenorPalette.lightSurface
    val brokerLogoBackground = TorlenorPalette.lightSurfaceVariant
    val darkContentColor = TorlenorPalette.lightOnSurface
    val iconBackground = TorlenorPalette.lightSurfaceVariant
    val labelBoxBackground = TorlenorPalette.lightOnSurface
    val lightContentColor = TorlenorPalette.lightInverseOnSurface
    val liveStreamAccent = TorlenorPalette.lightTertiary
    /**
     * liveStreamAccent and liveStreamCardBackground resolve to the same tertiary value.
     */
    val liveStreamCardBackground = TorlenorPalette.lightTertiary
    val logoBorder = TorlenorPalette.lightOutlineVariant
    val soldLabelBackground = TorlenorPalette.lightSecondaryContainer
    val soldLabelColor = TorlenorPalette.lightOnSurface
    val soldLabelText = TorlenorPalette.lightOnSurface
    val switchThumb = TorlenorPalette.lightSurface
    val switchTrackChecked = TorlenorPalette.lightPrimary
    val switchTrackUnchecked = TorlenorPalette.lightOutlineVariant
    val textSecondary = TorlenorPalette.lightOnSurfaceVariant
    val topListingLabelBackground = TorlenorPalette.lightOnSurface
    /**
     * These functions also return fixed light values, and several equal properties above.
     * backgroundColor() and brokerBackground() equal background, soldLabelTextColor() equals
     * soldLabelText, and soldLabelContainerColor() equals soldLabelBackground.
     */
    fun backgroundColor(): Color = TorlenorPalette.lightSurface
    fun betaLabelText(): Color = TorlenorPalette.lightOnSurface
    fun brokerBackground(): Color = TorlenorPalette.lightSurface
    fun circleBackground(): Color = TorlenorPalette.lightSurfaceVariant
    fun dividerColor(): Color = TorlenorPalette.lightOutlineVariant
    /**
     * The object-level iconTint() always gives the light value, while
     * GalleryImagesError.iconTint() follows the mode. Which one a caller reaches decides whether
     * its icons change in dark mode.
     */
    fun iconTint(): Color = TorlenorPalette.lightOnSurfaceVariant
    fun inactiveColor(): Color = TorlenorPalette.lightOutlineVariant
    fun placeholderColor(): Color = TorlenorPalette.lightSurfaceVariant
    fun progressIndicatorColor(): Color = TorlenorPalette.lightPrimary
    fun scrollbar(): Color = TorlenorPalette.lightOutlineVariant
    fun soldLabelContainerColor(): Color = TorlenorPalette.lightSecondaryContainer
    fun soldLabelTextColor(): Color = TorlenorPalette.lightOnSurface
    fun specText(): Color = TorlenorPalette.lightOnSurfaceVariant
    fun textPrimary(): Color = TorlenorPalette.lightOnSurface
    fun headerColor(): Color = TorlenorPalette.lightOnSurface
    fun selectionColor(): Color = TorlenorPalette.lightPrimary
}

/** The colour set that TorlenorTheme provides, under the name that TorlenorTheme3.kt builds it by. */
typealias FormAction = TorlenorColors.GalleryImagesError
