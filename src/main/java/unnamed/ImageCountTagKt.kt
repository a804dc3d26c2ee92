/*
 * Shows a pager's current position out of a given image count as an image-style Nest tag.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams

@Composable
internal fun ImageCountTag(
    modifier: Modifier,
    state: PagerState,
    imageCount: Int,
) {
    // currentPage is zero-based, so one is added: page 0 of 5 reads 1/5; imageCount is shown as
    // given, not checked against the pager.
    NestDisplayTag(
        params = NestDisplayTagParams(
            label = "${state.currentPage + 1}/$imageCount",
            style = NestDisplayTagParams.TagStyle.IMAGE
        ),
        modifier = modifier
    )
}
