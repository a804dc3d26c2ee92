/*
 * Renders one result-list item as a banner card followed by medium spacing. The item is cast to
 * TopBanner, and its title, body, image URL and button fill the card. The close and click handlers
 * are remembered, keyed on their callback and the item. Recomposition reuses the same handler
 * objects until either key changes. The close handler is also given the shared isTopBannerClosed
 * state, so closing can be reflected outside this class.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState as DelegatedState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import se.torlenor.android.ui.nest.components.messagecard.MessageCardVariant
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCard
import unnamed.RemoteImage
import unnamed.ResultListItem
import unnamed.TopBanner
import unnamed.rememberIllustrationPainter
import unnamed.spaceMedium

/**
 * Animated content of the top banner in the result list: a message card that can be closed or clicked.
 */
internal class TopBannerContent(
    private val item: ResultListItem,
    private val onTopBannerClose: (TopBanner) -> Unit,
    private val onClick: (TopBanner) -> Unit,
    private val isTopBannerClosed: DelegatedState<Boolean>
) {

    /**
     * The scope is supplied by the surrounding animated visibility and is not read in this body.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Throws ClassCastException if the item is not a TopBanner.
        val topBanner = item as TopBanner
        Column {
            // A null imageUrl becomes an empty string before the RemoteImage is built, so the
            // painter always gets a non-null URL.
            NestMessageCard(
                Modifier.padding(horizontal = Dp(8f)),
                topBanner.title,
                topBanner.body,
                rememberIllustrationPainter(RemoteImage(topBanner.imageUrl.orEmpty())),
                remember(onTopBannerClose, item) { MarkedItemClick(onTopBannerClose, item, isTopBannerClosed) },
                topBanner.button,
                remember(onClick, item) { ItemClick(onClick, item) },
                MessageCardVariant.Tinted
            )
            // Sits in the same Column, so the spacing follows the card vertically.
            spaceMedium()
        }
    }
}
