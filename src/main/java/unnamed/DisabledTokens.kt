/*
 * Holds styling tokens: three opacity values and many color roles. Most roles are aliases that
 * chain to an earlier property, so they all resolve to just five ColorRole values:
 * OnSurfaceVariant, OutlineVariant, InverseOnSurface, InverseSurface and OnSurface. The lower-case
 * getters at the end re-expose a few of these constants.
 */
package unnamed

object DisabledTokens {
    /**
     * Each alias below reads only properties declared above it, because the object initializes its
     * properties in declaration order.
     */
    val DisabledContainerOpacity: Float = 0.1f
    val DisabledContentColor: ColorRole = ColorRole.OnSurfaceVariant
    val DisabledContentOpacity: Float = 0.38f
    /**
     * This starts the longest chain. Every icon and label-text alias from here down to
     * DraggedLabelTextColor resolves to OnSurfaceVariant, and so does FocusOutlineColor.
     */
    val DisabledIconColor: ColorRole = DisabledContentColor
    val DisabledIconOpacity: Float = 0.38f
    /**
     * This is the root of the outline chain. The focus, hover, pressed and dragged outline
     * aliases, and later every unselected outline, resolve to OutlineVariant.
     */
    val OutlineVariantColor: ColorRole = ColorRole.OutlineVariant
    val FocusIconColor: ColorRole = DisabledIconColor
    val FocusLabelTextColor: ColorRole = FocusIconColor
    val FocusOutlineVariantColor: ColorRole = OutlineVariantColor
    val HoverIconColor: ColorRole = FocusLabelTextColor
    val HoverLabelTextColor: ColorRole = HoverIconColor
    val HoverOutlineVariantColor: ColorRole = FocusOutlineVariantColor
    val PressedIconColor: ColorRole = HoverLabelTextColor
    val FocusOutlineColor: ColorRole = PressedIconColor
    val PressedOutlineColor: ColorRole = HoverOutlineVariantColor
    val DraggedIconColor: ColorRole = FocusOutlineColor
    val DraggedLabelTextColor: ColorRole = DraggedIconColor
    val DraggedOutlineColor: ColorRole = PressedOutlineColor
    val InverseSurfaceColor: ColorRole = ColorRole.InverseSurface
    val OnSurfaceColor: ColorRole = ColorRole.OnSurface
    val InverseOnSurfaceColor: ColorRole = ColorRole.InverseOnSurface
    /**
     * Every selected icon and label alias resolves to InverseOnSurface, and so does SecondaryColor
     * below.
     */
    val SelectedIconColor: ColorRole = InverseOnSurfaceColor
    val SelectedLabelTextColor: ColorRole = SelectedIconColor
    val SelectedFocusIconColor: ColorRole = SelectedLabelTextColor
    val SelectedFocusLabelTextColor: ColorRole = SelectedFocusIconColor
    val SecondaryColor: ColorRole = SelectedFocusLabelTextColor
    val SelectedHoverIconColor: ColorRole = SecondaryColor
    val SelectedHoverLabelTextColor: ColorRole = SelectedHoverIconColor
    val UnselectedOutlineColor: ColorRole = DraggedOutlineColor
    /**
     * The unselected icon and label aliases, TrackColor and the unselected pressed ones continue
     * the OnSurfaceVariant chain through DraggedLabelTextColor.
     */
    val UnselectedIconColor: ColorRole = DraggedLabelTextColor
    val UnselectedLabelTextColor: ColorRole = UnselectedIconColor
    val UnselectedFocusOutlineColor: ColorRole = UnselectedOutlineColor
    val UnselectedFocusIconColor: ColorRole = UnselectedLabelTextColor
    val UnselectedFocusLabelTextColor: ColorRole = UnselectedFocusIconColor
    val UnselectedHoverOutlineColor: ColorRole = UnselectedFocusOutlineColor
    val UnselectedHoverIconColor: ColorRole = UnselectedFocusLabelTextColor
    val TrackColor: ColorRole = UnselectedHoverIconColor
    val UnselectedPressedIconColor: ColorRole = TrackColor
    val UnselectedPressedLabelTextColor: ColorRole = UnselectedPressedIconColor
    val UnselectedPressedOutlineColor: ColorRole = UnselectedHoverOutlineColor

    /**
     * Each getter returns a constant on every read. disabledContentColor reads DisabledIconColor,
     * which holds the same role as DisabledContentColor.
     */
    val disabledContainerOpacity: Float
        get() = DisabledContainerOpacity

    val disabledContentColor: ColorRole
        get() = DisabledIconColor

    val disabledIconOpacity: Float
        get() = DisabledIconOpacity

    val outlineVariantColor: ColorRole
        get() = OutlineVariantColor

    val focusOutlineColor: ColorRole
        get() = FocusOutlineColor

    val pressedOutlineColor: ColorRole
        get() = PressedOutlineColor

    val inverseSurfaceColor: ColorRole
        get() = InverseSurfaceColor

    val secondaryColor: ColorRole
        get() = SecondaryColor

    val trackColorAlt: ColorRole
        get() = TrackColor
}
