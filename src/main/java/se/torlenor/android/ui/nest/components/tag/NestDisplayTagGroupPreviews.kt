/*
 * Renders a design-time preview of a tag group with one tag in each of five tag styles, so the
 * styles can be compared side by side. Two of the tags also carry a leading icon.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.ui.nest.icons.IconType

@Composable
@Preview
internal fun NestDisplayTagGroupPreview() {
    // The first argument is passed by position, so its meaning comes from the parameter order of
    // NestDisplayTagGroup, not from a name here.
    NestDisplayTagGroup(
        false,
        tags = listOf(
            NestDisplayTagParams(
                label = "Default",
                leadingIcon = IconType.CircleInfo,
                style = NestDisplayTagParams.TagStyle.DEFAULT,
            ),
            NestDisplayTagParams(
                label = "Promoted",
                style = NestDisplayTagParams.TagStyle.PROMOTED,
            ),
            NestDisplayTagParams(
                label = "on Image",
                style = NestDisplayTagParams.TagStyle.IMAGE,
            ),
            NestDisplayTagParams(
                label = "Tinted",
                style = NestDisplayTagParams.TagStyle.TINTED,
            ),
            NestDisplayTagParams(
                label = "Top listing",
                style = NestDisplayTagParams.TagStyle.TOP_LISTING,
                leadingIcon = IconType.Rocket
            ),
        ),
    )
}
