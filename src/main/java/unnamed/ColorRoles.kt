/*
 * Maps each component colour slot to a ColorRole through chains of aliases, so only a few roles
 * are really used. Active, selected, checked and toggled icons and labels all end at
 * OnTertiaryContainer. Inactive, unchecked, focus, hover and pressed icons end at
 * OnSurfaceVariant, while every disabled colour and the label text colours end at OnSurface.
 * Containers resolve to SurfaceContainerLow, or TertiaryContainer when active, and every opacity
 * is 0.38f. Each value reads only values declared above it, which matters because the object
 * initialises its properties from top to bottom.
 */
package unnamed

object ColorRoles {

    val activeIconColor = ColorRole.OnTertiaryContainer
    val inactiveIconColor = ColorRole.OnSurfaceVariant
    val activeLabelColor = activeIconColor
    val containerColor = ColorRole.SurfaceContainerLow
    val disabledColor = ColorRole.OnSurface
    val inactiveContainerColor = containerColor
    val activeContainerColor = ColorRole.TertiaryContainer
    val disabledContainerColor = inactiveContainerColor

    /**
     * All five disabled colours resolve to OnSurface through this chain; repointing one link, say
     * disabledActiveLabelColor, also repoints every value below it that reads it.
     */
    val disabledActiveIconColor = disabledColor
    val disabledActiveIconOpacity = 0.38f
    val disabledActiveLabelColor = disabledActiveIconColor
    val disabledActiveLabelOpacity = 0.38f
    val disabledInactiveIconColor = disabledActiveLabelColor
    val disabledInactiveIconOpacity = 0.38f
    val disabledInactiveLabelColor = disabledInactiveIconColor
    val disabledInactiveLabelOpacity = 0.38f
    val disabledOutlineColor = disabledInactiveLabelColor
    val disabledOutlineOpacity = 0.38f

    /**
     * labelTextColor reads the end of the disabled chain, so it is OnSurface as well, and its
     * focus, hover and pressed variants follow it.
     */
    val labelTextColor = disabledOutlineColor
    val iconColor = inactiveIconColor
    val focusIconColor = iconColor
    val focusLabelTextColor = labelTextColor
    val hoverIconColor = focusIconColor
    val pressedIconColor = hoverIconColor
    val hoverLabelTextColor = focusLabelTextColor
    val inactiveFocusIconColor = pressedIconColor
    val pressedLabelTextColor = hoverLabelTextColor
    val inactiveHoverIconColor = inactiveFocusIconColor
    val inactivePressedIconColor = inactiveHoverIconColor

    val activeFocusContainerColor = activeContainerColor
    val activeHoverContainerColor = activeFocusContainerColor
    val activeDisabledOpacity = 0.38f
    val activeFocusIconColor = activeLabelColor
    val activeFocusOpacity = 0.38f
    val activeHoverIconColor = activeFocusIconColor
    val activeHoverOpacity = 0.38f
    val activePressedIconColor = activeHoverIconColor
    val activePressedOpacity = 0.38f
    val activeFocusLabelColor = activePressedIconColor
    val activeHoverLabelColor = activeFocusLabelColor
    val activePressedLabelColor = activeHoverLabelColor

    val selectedIconColor = activePressedLabelColor
    val selectedLabelColor = selectedIconColor
    val selectedFocusIconColor = selectedLabelColor
    val selectedFocusLabelColor = selectedFocusIconColor
    val selectedHoverIconColor = selectedFocusLabelColor
    val selectedHoverLabelColor = selectedHoverIconColor
    val selectedPressedIconColor = selectedHoverLabelColor
    val selectedPressedLabelColor = selectedPressedIconColor

    val checkedIconColor = selectedPressedLabelColor
    val checkedLabelColor = checkedIconColor
    val checkedFocusIconColor = checkedLabelColor
    val checkedFocusLabelColor = checkedFocusIconColor
    val checkedHoverIconColor = checkedFocusLabelColor
    val checkedHoverLabelColor = checkedHoverIconColor
    val checkedPressedIconColor = checkedHoverLabelColor
    val checkedPressedLabelColor = checkedPressedIconColor
    val toggledIconColor = checkedPressedLabelColor
    val toggledLabelColor = toggledIconColor

    /**
     * Unchecked colours take the inactive chain, OnSurfaceVariant, not the selected chain above.
     */
    val uncheckedIconColor = inactivePressedIconColor
    val uncheckedLabelColor = uncheckedIconColor
    val uncheckedFocusIconColor = uncheckedLabelColor
}
