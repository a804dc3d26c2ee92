/*
 * Shows a popup tooltip anchored to a caller-supplied requester view and tracks where that view
 * sits on screen. Two remembered states drive it: whether the tooltip is visible, which is handed
 * to the requester so it can toggle it, and the last computed popup position. Each layout pass of
 * the requester recomputes the position. The popup is drawn only while visible and not disabled,
 * and its item click and close button both flip visibility before calling the caller's callback.
 */
package se.torlenor.android.ui.components.tooltip

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    @DrawableRes tooltipIcon: Int,
    tooltipIconDescription: String? = null,
    closeIconDescription: String? = null,
    tooltipTitle: String,
    tooltipBody: String,
    onIconClick: (() -> Unit)? = null,
    onCloseButtonClick: (() -> Unit)? = null,
    onTooltipShown: (() -> Unit)? = null,
    showTooltipInitially: Boolean = false,
    alignment: TooltipAlignment? = null,
    focusable: Boolean = true,
    isDisabled: Boolean = false,
    requesterView: @Composable (modifier: Modifier, isShowTooltip: MutableState<Boolean>) -> Unit
) {
    val isShowTooltip = remember { mutableStateOf(showTooltipInitially) }
    val tooltipPosition = remember { mutableStateOf(TooltipPosition()) }
    val rootView = LocalView.current.rootView

    // isDisabled hides the popup without touching isShowTooltip, so re-enabling brings it back if
    // it was open.
    if (isShowTooltip.value && !isDisabled) {
        // Runs once each time the tooltip becomes visible, not on every recomposition.
        LaunchedEffect(Unit) {
            onTooltipShown?.invoke()
        }
        // On the first show, the position may still be the default TooltipPosition() until the
        // requester's layout reports coordinates and triggers recomposition.
        TooltipPopup(
            position = tooltipPosition.value,
            onItemClick = {
                isShowTooltip.value = !isShowTooltip.value
                onIconClick?.invoke()
            },
            focusable = focusable,
            content = {
                TooltipContent(
                    icon = tooltipIcon,
                    iconContentDescription = tooltipIconDescription,
                    closeIconContentDescription = closeIconDescription,
                    tooltipTitle = tooltipTitle,
                    tooltipBody = tooltipBody,
                    onCloseButtonClick = {
                        isShowTooltip.value = !isShowTooltip.value
                        onCloseButtonClick?.invoke()
                    }
                )
            }
        )
    }
    // The requester must apply this modifier to its anchor; otherwise tooltipPosition is never
    // updated.
    requesterView.invoke(
        modifier.onGloballyPositioned {
            val position = calculateTooltipPopupPosition(
                view = rootView,
                coordinates = it
            )
            // A non-null alignment replaces only the computed alignment field via copy, keeping
            // the measured coordinates; null keeps the calculated result unchanged.
            tooltipPosition.value = alignment?.let { alignment ->
                position.copy(alignment = alignment)
            } ?: run {
                position
            }
        },
        isShowTooltip
    )
}
