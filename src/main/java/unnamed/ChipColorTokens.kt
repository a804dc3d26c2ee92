/*
 * Holds fixed color-role and elevation choices for chip containers, labels and icons in each
 * state, as ColorRole and Material3 ElevationTokens values. Most entries alias an earlier entry,
 * so they resolve through chains back to a few roles.
 */
package unnamed

import androidx.compose.material3.tokens.ElevationTokens

/**
 * Object properties initialize top to bottom. An alias may only refer to an entry declared above
 * it, because a forward reference would read a value not yet set.
 */
object ChipColorTokens {
    val ContainerRole = ColorRole.SecondaryContainer
    val ContainerElevation = ElevationTokens.Level0
    val ElevatedContainerShadowColorRole = ColorRole.OnSurface
    val Elevation0 = ElevationTokens.Level0
    val DisabledContainerOpacity = 0.1f
    val DisabledLabelRole = ColorRole.OnSurfaceVariant
    val DisabledOpacity = 0.38f
    val DisabledTrailingIconRole = ColorRole.OnSurfaceVariant
    val DisabledTrailingOpacity = 0.38f
    val SelectedContainerElevation = ElevationTokens.Level0
    val SelectedContainerRole = ColorRole.OnSecondaryContainer
    val SelectedTrailingIconRole = ColorRole.OnSecondaryContainer
    val ElevatedContainerElevation = ElevationTokens.Level1
    /**
     * This chain runs through the Dragging, Focused, Unselected and DisabledRole entries down to
     * DisabledOnTrailingRole, so all of them resolve to OnSecondaryContainer.
     */
    val DraggingContainerRole = SelectedTrailingIconRole
    val DraggingRole = DraggingContainerRole
    val DraggingTrailingRole = DraggingRole
    val DraggingLabelRole = DraggingTrailingRole
    val FocusedContainerElevation = ElevationTokens.Level0
    val FocusedRole = DraggingLabelRole
    val FocusedTrailingRole = FocusedRole
    val OnColorRole = ColorRole.Secondary
    /**
     * Every On* entry below this one, up to OnPressedRole, resolves to OnSecondary.
     */
    val OnLeadingRole = ColorRole.OnSecondary
    val OnTrailingRole = OnLeadingRole
    val OnLabelRole = OnTrailingRole
    val OnTrailingIconRole = OnLabelRole
    val OnTrailingLabelRole = OnTrailingIconRole
    val OnContainerRole = OnTrailingLabelRole
    val OnTrailingTrailingRole = OnContainerRole
    val OnPressedRole = OnTrailingTrailingRole
    val SelectedLabelRole = ContainerRole
    val UnselectedRole = FocusedTrailingRole
    val UnselectedTrailingRole = UnselectedRole
    val UnselectedLabelRole = UnselectedTrailingRole
    val UnselectedIconRole = UnselectedLabelRole
    val DisabledRole = UnselectedIconRole
    val DisabledTrailingRole = DisabledRole
    val DisabledOnDisabledRole = DisabledTrailingRole
    val DisabledOnTrailingRole = DisabledOnDisabledRole
}
