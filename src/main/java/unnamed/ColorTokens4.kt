/*
 * Maps each visual state of a component (selected, unselected, focused, hovered, pressed,
 * disabled) to a color role, plus a disabled opacity. Every color token is an alias of an earlier
 * one, so the whole set resolves to just four roles: OnTertiaryContainer, OnTertiary,
 * TertiaryContainer and Tertiary. Each initializer reads a property declared above it, so
 * reordering lines can break the chain.
 */
package unnamed

internal object ColorTokens4 {
    val IconColor = ColorRole.OnTertiaryContainer
    /**
     * The unselected, focus, hover, pressed, outline and disabled icon and label tokens below all
     * chain back to this OnTertiaryContainer value.
     */
    val LabelTextColor = IconColor
    val SelectedIconColor = ColorRole.OnTertiary
    val SelectedLabelTextColor = SelectedIconColor
    val ContainerColor = ColorRole.TertiaryContainer
    val UnselectedContainerColor = ContainerColor
    /**
     * Selected containers use Tertiary while selected content uses OnTertiary, so foreground
     * contrasts with fill. The focus indicator, selected outline and selected border also resolve
     * to Tertiary.
     */
    val SelectedContainerColor = ColorRole.Tertiary
    val FocusContainerColor = UnselectedContainerColor
    val FocusLabelTextColor = LabelTextColor
    /**
     * Disabled states keep their normal role and only lower opacity. All eight opacity tokens are
     * 0.38f, so a disabled element draws at 38% of its color.
     */
    val DisabledContainerOpacity = 0.38f
    val DisabledIconColor = FocusLabelTextColor
    val DisabledIconOpacity = 0.38f
    val DisabledLabelTextColor = DisabledIconColor
    val DisabledLabelTextOpacity = 0.38f
    val DisabledOutlineColor = DisabledLabelTextColor
    val DisabledOutlineOpacity = 0.38f
    /**
     * Resolves to OnTertiaryContainer, not OnTertiary, so a disabled selected icon uses the
     * unselected content role.
     */
    val DisabledSelectedIconColor = DisabledOutlineColor
    val DisabledSelectedIconOpacity = 0.38f
    val DisabledUnselectedIconColor = DisabledSelectedIconColor
    val FocusIndicatorColor = SelectedContainerColor
    val FocusIconColor = DisabledUnselectedIconColor
    val SelectedFocusContainerColor = FocusIndicatorColor
    val HoverIconColor = FocusIconColor
    val HoverLabelTextColor = HoverIconColor
    val SelectedHoverContainerColor = SelectedFocusContainerColor
    val PressedIconColor = HoverLabelTextColor
    val SelectedPressedContainerColor = SelectedHoverContainerColor
    val PressedLabelTextColor = PressedIconColor
    val OutlineColor = PressedLabelTextColor
    val UnselectedIconColor = OutlineColor
    val UnselectedLabelTextColor = UnselectedIconColor
    val SelectedOutlineColor = SelectedPressedContainerColor
    val UnselectedFocusIconColor = UnselectedLabelTextColor
    val SelectedFocusIndicatorColor = SelectedOutlineColor
    val UnselectedHoverIconColor = UnselectedFocusIconColor
    val SelectedBorderColor = SelectedFocusIndicatorColor
    val DisabledUnselectedIconOpacity = 0.38f
    val DisabledSelectedContainerOpacity = 0.38f
    val DisabledUnselectedContainerOpacity = 0.38f
    val DisabledSelectedLabelTextOpacity = 0.38f
    val DisabledUnselectedLabelTextOpacity = 0.38f
    val SelectedFocusIconColor = SelectedLabelTextColor
    val SelectedHoverIconColor = SelectedFocusIconColor
    val SelectedPressedIconColor = SelectedHoverIconColor
    val SelectedFocusLabelTextColor = SelectedPressedIconColor
    val SelectedHoverLabelTextColor = SelectedFocusLabelTextColor
    val SelectedPressedLabelTextColor = SelectedHoverLabelTextColor
    val SelectedCheckmarkColor = SelectedPressedLabelTextColor
    val SelectedHandleColor = SelectedCheckmarkColor
    val UnselectedPressedIconColor = UnselectedHoverIconColor
    val UnselectedFocusLabelTextColor = UnselectedPressedIconColor
    val UnselectedHoverLabelTextColor = UnselectedFocusLabelTextColor
}
