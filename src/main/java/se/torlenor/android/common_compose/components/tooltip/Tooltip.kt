/*
 * Shows a tooltip popup anchored to a caller-supplied view. The requester gets a modifier that
 * records where it sits on screen, plus the shared visibility flag it can set to open the popup.
 * Closing the popup flips that flag back, then runs the matching optional callback.
 */
package se.torlenor.android.common_compose.components.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    tooltipIcon: Int,
    tooltipIconDescription: String? = null,
    closeIconDescription: String? = null,
    tooltipTitle: String,
    tooltipBody: String,

    onCloseButtonClickOuter: (() -> Unit)? = null,
    onCloseButtonClick: (() -> Unit)? = null,

    showTooltip: Boolean = false,
    requesterView: @Composable (
        modifier: Modifier,
        isShow: MutableState<Boolean>,
    ) -> Unit,
) {
    // showTooltip only seeds the flag on first composition, so later changes to that argument are
    // ignored.
    val isShow = remember { mutableStateOf(showTooltip) }
    val anchor = remember { mutableStateOf(TooltipPopupPosition()) }

    val view = LocalView.current.rootView

    if (isShow.value) {
        TooltipPopup(
            position = anchor.value,
            onDismissRequest = remember(onCloseButtonClickOuter) {
                {
                    // The popup exists only while the flag is true, so toggling here always hides
                    // it before the caller's callback runs.
                    isShow.value = !isShow.value
                    onCloseButtonClickOuter?.invoke()
                }
            }
        ) {
            TooltipContent(
                iconId = tooltipIcon,
                iconContentDescription = tooltipIconDescription,
                closeContentDescription = closeIconDescription,
                tooltipTitle = tooltipTitle,
                tooltipBody = tooltipBody,
                onCloseButtonClick = remember(onCloseButtonClick) {
                    {
                        isShow.value = !isShow.value
                        onCloseButtonClick?.invoke()
                    }
                }
            )
        }
    }

    // Each layout pass recomputes the anchor from the root view and the requester's coordinates,
    // so the popup follows the requester when it moves.
    requesterView(
        modifier.onGloballyPositioned { coordinates ->
            anchor.value = calculateTooltipPopupPosition(view, coordinates)
        },
        isShow,
    )
}
