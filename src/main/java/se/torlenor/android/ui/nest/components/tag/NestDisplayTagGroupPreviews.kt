package se.torlenor.android.ui.nest.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.ui.nest.icons.IconType

@Composable
@Preview
internal fun NestDisplayTagGroupPreview() {
    // Shows one tag per TagStyle for side-by-side comparison. Only the DEFAULT and TOP_LISTING
    // tags carry an icon.
    NestDisplayTagGroup(
        false,
        tagParamsList = listOf(
            NestDisplayTagParams(
                text = "Default",
                iconType = IconType.CircleInfo,
                style = NestDisplayTagParams.TagStyle.DEFAULT,
            ),
            NestDisplayTagParams(
                text = "Promoted",
                style = NestDisplayTagParams.TagStyle.PROMOTED,
            ),
            NestDisplayTagParams(
                text = "on Image",
                style = NestDisplayTagParams.TagStyle.IMAGE,
            ),
            NestDisplayTagParams(
                text = "Tinted",
                style = NestDisplayTagParams.TagStyle.TINTED,
            ),
            NestDisplayTagParams(
                text = "Top listing",
                style = NestDisplayTagParams.TagStyle.TOP_LISTING,
                iconType = IconType.Rocket
            ),
        ),
    )
}
