package se.torlenor.android.resultlist.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.components.messagecard.MessageCardVariant
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCard
import unnamed.TopBanner

/**
 @param item The TopBanner to display
 @param onBannerShown Callback invoked when the banner is shown
 @param onBannerClick Callback invoked when the user taps the banner
 @param onBannerClose Callback invoked when the user dismisses the banner
 @param isTopBannerShown Flag indicating whether the banner has been shown; onBannerShown is only invoked while it is false
 @param isTopBannerClosed Flag indicating whether the banner has been closed/dismissed
 */
internal class TopBannerContent(
    private val onBannerShown: ((TopBanner) -> Unit)?,
    private val item: TopBanner,
    private val onBannerClick: ((TopBanner) -> Unit)?,
    private val isTopBannerShown: MutableState<Boolean>,
    private val isTopBannerClosed: MutableState<Boolean>,
    private val onBannerClose: ((TopBanner) -> Unit)?
) {
    @Composable
    fun Content() {
        // Content reruns on every recomposition, so this flag makes onBannerShown fire only once
        // for as long as the same state holds.
        if (!isTopBannerShown.value) {
            // The flag is set before the callback runs, so a recomposition the callback triggers
            // does not report the banner again.
            isTopBannerShown.value = true
            onBannerShown?.invoke(item)
        }
        // With no click handler nothing is drawn, yet onBannerShown above has already fired.
        if (onBannerClick != null) {
            // Nothing here resets the closed flag, so once closed the banner animates out and
            // stays hidden.
            AnimatedVisibility(visible = !isTopBannerClosed.value) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val painter = item.illustration.getPainter()
                    // The closed flag is set first, so the banner hides even when onBannerClose is
                    // null.
                    val onCloseClicked = {
                        isTopBannerClosed.value = true
                        onBannerClose?.invoke(item)
                    }
                    val onBodyClicked = { onBannerClick.invoke(item) }

                    NestMessageCard(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        title = item.title,
                        message = item.message,
                        icon = painter,
                        onCloseClicked = onCloseClicked,
                        closeButtonDescription = item.closeButtonDescription,
                        onButtonClicked = onBodyClicked,
                        variant = MessageCardVariant.Tinted
                    )
                    ComponentSpacers.spacer()
                }
            }
        }
    }
}
