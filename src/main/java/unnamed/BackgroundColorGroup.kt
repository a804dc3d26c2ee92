/*
 * Holds one theme's background colours as constructor slots and exposes many role names as getters
 * over them. Only the constructor slots take part in the data class's equals, hashCode, toString,
 * copy and component functions. Every alias is computed from the current instance each time it is
 * read, so a copy that replaces one slot moves every alias that points at it. Several aliases
 * share a slot, so retargeting one alias means changing its own getter rather than the slot it
 * reads.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The 67 background colour slots of the Nest colour tokens, in the positional order of the lists in
 * AppColors.kt. The slot names follow the tokens that the background preview names; their order and
 * the names of the slots the preview does not show (NeutralStrong, Decorative, Disabled,
 * ContainerOverlay, the Scrim and Highlight pairs) are inferred from the colours AppColors.kt puts
 * there, not recovered.
 */
data class BackgroundColorGroup(
    val colorBackgroundContainerBackground: Color,
    val colorBackgroundContainerForeground: Color,
    val colorBackgroundContainerHighlighted: Color,
    val colorBackgroundContainerBackdrop: Color,
    val colorBackgroundContainerOnimage: Color,
    val colorBackgroundContainerLoading: Color,
    val colorBackgroundContainerNavigation: Color,
    val colorBackgroundSuccessStrong: Color,
    val colorBackgroundSuccessWeak: Color,
    val colorBackgroundFormSelected: Color,
    val colorBackgroundInfoWeak: Color,
    val colorBackgroundInfoStrong: Color,
    val colorBackgroundDangerWeak: Color,
    val colorBackgroundDangerStrong: Color,
    val colorBackgroundWarningWeak: Color,
    val colorBackgroundWarningStrong: Color,
    val colorBackgroundActionPrimaryEnabled: Color,
    val colorBackgroundActionPrimaryHover: Color,
    val colorBackgroundActionPrimaryPressed: Color,
    val colorBackgroundActionSecondaryEnabled: Color,
    val colorBackgroundActionSecondaryHover: Color,
    val colorBackgroundActionSecondaryPressed: Color,
    val colorBackgroundActionElavated: Color,
    val colorBackgroundOverlayEnabled: Color,
    val colorBackgroundOverlayHover: Color,
    val colorBackgroundOverlayPressed: Color,
    val colorBackgroundContainerTertiary: Color,
    val colorBackgroundFormEnabled: Color,
    val colorBackgroundActionTertiaryHover: Color,
    val colorBackgroundActionTertiaryPressed: Color,
    val colorBackgroundTransparent: Color,
    val colorBackgroundActionDestructiveEnabled: Color,
    val colorBackgroundActionDestructiveHover: Color,
    val colorBackgroundActionDestructivePressed: Color,
    val colorBackgroundActionSecondaryError: Color,
    val colorBackgroundContainerQuaternary: Color,
    val colorBackgroundContainerNeutral: Color,
    val colorBackgroundSelectedEnabled: Color,
    val colorBackgroundSelectedHover: Color,
    val colorBackgroundSelectedPressed: Color,
    val colorBackgroundNeutralStrong: Color,
    val colorBackgroundNotification: Color,
    val colorBackgroundSelectedActive: Color,
    val colorBackgroundPromoted: Color,
    val colorBackgroundGraphGraph1: Color,
    val colorBackgroundGraphGraph2: Color,
    val colorBackgroundGraphGraph3: Color,
    val colorBackgroundGraphGraph4: Color,
    val colorBackgroundGraphGraph5: Color,
    val colorBackgroundGraphGraph6: Color,
    val colorBackgroundFormHover: Color,
    val colorBackgroundDecorative: Color,
    val colorBackgroundDisabled: Color,
    val colorBackgroundFormPressed: Color,
    val colorBackgroundBadge: Color,
    val colorBackgroundConstantWhite: Color,
    val colorBackgroundProductToplisting: Color,
    val colorBackgroundContainerOverlay: Color,
    val colorBackgroundProductProductlabelEnabled: Color,
    val colorBackgroundProductProductlabelActivated: Color,
    val colorBackgroundScrimWeak: Color,
    val colorBackgroundScrimMedium: Color,
    val colorBackgroundScrimStrong: Color,
    val colorBackgroundWhiteTransparent: Color,
    val colorBackgroundShadow: Color,
    val colorBackgroundHighlightWeak: Color,
    val colorBackgroundHighlightStrong: Color,
) {
    // The names callers read backgrounds by, each the token its name points at.
    val primary: Color get() = colorBackgroundContainerBackground
    // surface, background, value, screen, listBackground, fullscreen and surfaceContainerPrimary
    // read the same slot as primary, so all of them equal primary on any instance; default,
    // topAppBar, appBar, toolbar, section, screenBackground, base and standard further down read
    // it too.
    val surface: Color get() = colorBackgroundContainerBackground
    val background: Color get() = colorBackgroundContainerBackground
    val value: Color get() = colorBackgroundContainerBackground
    val screen: Color get() = colorBackgroundContainerBackground
    val listBackground: Color get() = colorBackgroundContainerBackground
    val fullscreen: Color get() = colorBackgroundContainerBackground
    val surfaceContainerPrimary: Color get() = colorBackgroundContainerBackground
    // secondary reads the tertiary container slot, not an action slot; buttonSecondary is the
    // alias for the secondary action's enabled colour, while secondaryHovered and secondaryPressed
    // read that action's hover and pressed slots.
    val secondary: Color get() = colorBackgroundContainerTertiary
    val backgroundAlternate: Color get() = colorBackgroundContainerTertiary
    // tertiary and neutralSubtle both read the quaternary container slot.
    val tertiary: Color get() = colorBackgroundContainerQuaternary
    // card, dialog, sheet, menuContainer, high, menu, dropdownMenu, container and the two scrolled
    // app bar colours all read the foreground container slot.
    val card: Color get() = colorBackgroundContainerForeground
    val dialog: Color get() = colorBackgroundContainerForeground
    val sheet: Color get() = colorBackgroundContainerForeground
    val menuContainer: Color get() = colorBackgroundContainerForeground
    val high: Color get() = colorBackgroundContainerForeground
    // The loading slot also backs imagePlaceholder and image below.
    val placeholder: Color get() = colorBackgroundContainerLoading
    val skeleton: Color get() = colorBackgroundContainerLoading
    // dark and strong both read the navigation slot.
    val dark: Color get() = colorBackgroundContainerNavigation
    // The highlighted slot backs nine aliases: subtle, accent, iconContainer, highlight,
    // emphasized, weak, emptyState, teaser and tagTeaser.
    val subtle: Color get() = colorBackgroundContainerHighlighted
    val accent: Color get() = colorBackgroundContainerHighlighted
    val iconContainer: Color get() = colorBackgroundContainerHighlighted
    // selected and selectedChip read the enabled selected slot, while tagTinted, tagSelected,
    // tagTintedSelected and tinted read the active one; the selected hover and pressed slots have
    // no alias.
    val selected: Color get() = colorBackgroundSelectedEnabled
    val tagTinted: Color get() = colorBackgroundSelectedActive
    val tag: Color get() = colorBackgroundContainerTertiary
    // chip, unselected, buttonSecondary and quickAction share the enabled secondary action slot.
    val chip: Color get() = colorBackgroundActionSecondaryEnabled
    val unselected: Color get() = colorBackgroundActionSecondaryEnabled
    // The enabled primary action slot is read by button, brand, loud, buttonPrimary, toggleOn,
    // floatingButton, interactive, indicator, progress, actionButton and fab; primaryStrong reads
    // the pressed primary slot instead.
    val button: Color get() = colorBackgroundActionPrimaryEnabled
    val brand: Color get() = colorBackgroundActionPrimaryEnabled
    val loud: Color get() = colorBackgroundActionPrimaryEnabled
    // searchBackground reads only the enabled form slot; the form's hover, pressed and selected
    // slots have no alias in this class.
    val searchBackground: Color get() = colorBackgroundFormEnabled
    val notification: Color get() = colorBackgroundNotification
    val neutral: Color get() = colorBackgroundContainerNeutral
    val default: Color get() = colorBackgroundContainerBackground
    val buttonPrimary: Color get() = colorBackgroundActionPrimaryEnabled
    val buttonSecondary: Color get() = colorBackgroundActionSecondaryEnabled
    // buttonDestructive and destructive read the same enabled slot, and destructiveHovered and
    // destructivePressed complete the three states.
    val buttonDestructive: Color get() = colorBackgroundActionDestructiveEnabled
    val destructive: Color get() = colorBackgroundActionDestructiveEnabled
    val destructiveHovered: Color get() = colorBackgroundActionDestructiveHover
    val destructivePressed: Color get() = colorBackgroundActionDestructivePressed
    // The status aliases read the weak variants, so the strong success, info, danger and warning
    // slots are reachable only by their full names.
    val danger: Color get() = colorBackgroundDangerWeak
    val success: Color get() = colorBackgroundSuccessWeak
    val warning: Color get() = colorBackgroundWarningWeak
    val info: Color get() = colorBackgroundInfoWeak
    // disabled is the only alias of the disabled slot.
    val disabled: Color get() = colorBackgroundDisabled
    val secondaryHovered: Color get() = colorBackgroundActionSecondaryHover
    val secondaryPressed: Color get() = colorBackgroundActionSecondaryPressed
    val tertiaryHovered: Color get() = colorBackgroundActionTertiaryHover
    val tertiaryPressed: Color get() = colorBackgroundActionTertiaryPressed
    // elevated and overlay read an action slot and the overlay's enabled slot; the overlay's hover
    // and pressed slots have no alias.
    val elevated: Color get() = colorBackgroundActionElavated
    val overlay: Color get() = colorBackgroundOverlayEnabled
    // promoted, tagPromoted and tagNew share the promoted slot, so a new tag and a promoted tag
    // always get the same colour.
    val promoted: Color get() = colorBackgroundPromoted
    val tagPromoted: Color get() = colorBackgroundPromoted
    // tagTopListing is the only alias of the top-listing product slot, and the two product label
    // slots have none.
    val tagTopListing: Color get() = colorBackgroundProductToplisting
    // tagDefault and tag read the tertiary container slot, as do secondary, backgroundAlternate,
    // containerLow and readOnly.
    val tagDefault: Color get() = colorBackgroundContainerTertiary
    // tagImage and onImage both read the on-image container slot.
    val tagImage: Color get() = colorBackgroundContainerOnimage
    val tagNew: Color get() = colorBackgroundPromoted
    val tagTeaser: Color get() = colorBackgroundContainerHighlighted
    val tagSelected: Color get() = colorBackgroundSelectedActive
    val tagTintedSelected: Color get() = colorBackgroundSelectedActive
    val imagePlaceholder: Color get() = colorBackgroundContainerLoading
    val image: Color get() = colorBackgroundContainerLoading
    val onImage: Color get() = colorBackgroundContainerOnimage
    val highlight: Color get() = colorBackgroundContainerHighlighted
    val emphasized: Color get() = colorBackgroundContainerHighlighted
    // The badge slot is shared by tooltip, the snackbar and toast colours, notificationBadge and
    // baseInverse; notification itself reads the separate notification slot.
    val tooltip: Color get() = colorBackgroundBadge
    val snackbar: Color get() = colorBackgroundBadge
    val snackbarBackground: Color get() = colorBackgroundBadge
    val notificationBadge: Color get() = colorBackgroundBadge
    // Each app bar pair switches slot on scroll: the unscrolled alias reads the background slot
    // and the scrolled one the foreground slot, so an instance with equal slots shows no change
    // when scrolled.
    val topAppBar: Color get() = colorBackgroundContainerBackground
    val topAppBarScrolled: Color get() = colorBackgroundContainerForeground
    val appBar: Color get() = colorBackgroundContainerBackground
    val appBarScrolled: Color get() = colorBackgroundContainerForeground
    val toolbar: Color get() = colorBackgroundContainerBackground
    val dropdownMenu: Color get() = colorBackgroundContainerForeground
    val section: Color get() = colorBackgroundContainerBackground
    val container: Color get() = colorBackgroundContainerForeground
    val weak: Color get() = colorBackgroundContainerHighlighted
    val strong: Color get() = colorBackgroundContainerNavigation
    // toggleOff reads the neutral container slot, as do neutral, handle, dragHandle and divider.
    val toggleOn: Color get() = colorBackgroundActionPrimaryEnabled
    val toggleOff: Color get() = colorBackgroundContainerNeutral
    val screenBackground: Color get() = colorBackgroundContainerBackground
    val neutralSubtle: Color get() = colorBackgroundContainerQuaternary
    val primaryStrong: Color get() = colorBackgroundActionPrimaryPressed
    val base: Color get() = colorBackgroundContainerBackground
    val emptyState: Color get() = colorBackgroundContainerHighlighted
    val floatingButton: Color get() = colorBackgroundActionPrimaryEnabled
    val interactive: Color get() = colorBackgroundActionPrimaryEnabled
    // logoBackground is the only alias of the constant-white slot.
    val logoBackground: Color get() = colorBackgroundConstantWhite
    // shade reads the medium scrim; the weak and strong scrim slots, the graph slots and the
    // highlight pair have no alias.
    val shade: Color get() = colorBackgroundScrimMedium
    val handle: Color get() = colorBackgroundContainerNeutral
    val indicator: Color get() = colorBackgroundActionPrimaryEnabled
    val teaser: Color get() = colorBackgroundContainerHighlighted
    val tinted: Color get() = colorBackgroundSelectedActive
    val containerLow: Color get() = colorBackgroundContainerTertiary
    val menu: Color get() = colorBackgroundContainerForeground
    val toastBackground: Color get() = colorBackgroundBadge
    val progress: Color get() = colorBackgroundActionPrimaryEnabled
    val standard: Color get() = colorBackgroundContainerBackground
    val readOnly: Color get() = colorBackgroundContainerTertiary
    val baseInverse: Color get() = colorBackgroundBadge
    val dragHandle: Color get() = colorBackgroundContainerNeutral
    val quickAction: Color get() = colorBackgroundActionSecondaryEnabled
    val divider: Color get() = colorBackgroundContainerNeutral
    val selectedChip: Color get() = colorBackgroundSelectedEnabled
    val toastBorder: Color get() = colorBackgroundBadge
    val actionButton: Color get() = colorBackgroundActionPrimaryEnabled
    val fab: Color get() = colorBackgroundActionPrimaryEnabled
}
