/*
 * Draws a dismissible feedback card from a FeedbackBanner: its title, body and button label as
 * text, its url for the button, and its image url for the picture. A ConstraintSet places three
 * children by id strings that must match the layoutId modifiers set on those children. The
 * composable keeps no state of its own. Clicks are only forwarded: the outlined button sends the
 * banner's url to onFeedbackLinkClick, and the close icon calls onFeedbackBannerCloseClick.
 */
package se.torlenor.android.common_compose.components.resultlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.core.feedbackbanner.FeedbackBanner
import resources.R.drawable as Drawables

/**
 * Closing the banner is up to the caller, which must stop composing this row after the close
 * callback for the card to disappear.
 */
@Composable
internal fun FeedbackBannerRow(
    feedbackBanner: FeedbackBanner,
    onFeedbackBannerCloseClick: () -> Unit,
    onFeedbackLinkClick: (link: String) -> Unit,
) {
    TorlenorApp3 {
        // Text column on the left, image next to it, close button pinned to the top end
        val constraintSet = ConstraintSet {
            // These ids must equal the layoutId strings used below, or a child gets none of these
            // constraints.
            val bannerInfo = createRefFor("banner_info")
            val bannerImage = createRefFor("banner_image")
            val cancelButton = createRefFor("cancel_button")

            // The text column and the image link to each other and run from the parent's start to
            // the close button's start, so together they share the row width left of the button.
            constrain(bannerInfo) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(bannerImage.start)
                // fillToConstraints gives the text column all width the 90dp image leaves over, so
                // long text wraps instead of pushing the image or button off the card.
                width = Dimension.fillToConstraints
            }

            // Linking both top and bottom centers the image vertically; its size comes only from
            // the size(90.dp) modifier.
            constrain(bannerImage) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(bannerInfo.end)
                end.linkTo(cancelButton.start)
            }

            // With only top and end linked, the button stays in the top-end corner rather than
            // being centered like the other two.
            constrain(cancelButton) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        }

        // Padding comes before clip and background, so it acts as an outer margin around the
        // rounded colored card, not as space inside it.
        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = TorlenorSize.space_normal, vertical = TorlenorSize.space_medium)
                .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                .background(TorlenorTheme.colors.bannerBackground)
        ) {
            Column(
                modifier = Modifier
                    .layoutId("banner_info")
                    .padding(all = TorlenorSize.space_normal),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = feedbackBanner.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )

                CardSpacers()

                Text(
                    text = feedbackBanner.body,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )

                CardSpacers()

                // The url is passed on exactly as it came in the banner.
                OutlinedButton(
                    onClick = {
                        onFeedbackLinkClick(feedbackBanner.url)
                    },
                    shape = MaterialTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    Text(
                        text = feedbackBanner.button,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }

            // The same drawable serves as placeholder while loading and as fallback on failure, so
            // the 90dp box always shows an image.
            AsyncImage(
                model = feedbackBanner.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .layoutId("banner_image")
                    .size(90.dp),
                placeholder = painterResource(Drawables.ic_person_sitting),
                error = painterResource(Drawables.ic_person_sitting),
                contentScale = ContentScale.FillWidth,
            )

            IconButton(
                onClick = { onFeedbackBannerCloseClick() },
                modifier = Modifier.layoutId("cancel_button")
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
    }
}
