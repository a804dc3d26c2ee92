/*
 * Renders a property's status labels as a stack of small cards, aligned to the bottom of a
 * fixed-height area. TextLabels is the entry point. It first checks the full label list for a top
 * listing, then takes at most `limit` labels from getPrioritizedLabels and picks a card layout for
 * each LabelIdentifier. Last, it adds the deactivated-before-open-house card and the project unit
 * count when asked. Every text card goes through LabelText, so padding, weight, font family and
 * style match across cards. LabelBox is a separate helper that places caller content over a
 * fixed-ratio background image.
 */
package se.torlenor.android.common_compose.components.labels

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import resources.R.drawable as ResourceDrawables
import resources.R.string as ResourceStrings

import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.extensions.dtos.getPrioritizedLabels
import se.torlenor.android.common.extensions.dtos.hasTopListing
import se.torlenor.android.common_compose.components.units.ProjectUnitsLabel
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelIdentifier

/**
 * Stacks the caller's content on a full-width image. Box draws its children in order, so the image
 * is the backdrop and the content is the overlay. The image's height comes from the available
 * width through aspectRatio, so the box grows with its width instead of having a fixed height.
 */
@Composable
internal fun LabelBox(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painterResource(id = ResourceDrawables.broker_search_empty_agent),
            "none",
            Modifier
                .aspectRatio(3.1666667f)
                .background(TorlenorColors.labelBoxBackground)
                .border(0.dp, TorlenorColors.labelBoxBackground, RoundedCornerShape(5.dp)),
            contentScale = ContentScale.c()
        )
        // Called after the image, so it is drawn above it.
        content()
    }
}

/**
 * Shared text renderer for every label card. The color defaults to the theme's onBackground, read
 * from MaterialTheme during composition at the call site. Only the current live stream card
 * overrides it.
 */
@Composable
private fun LabelText(
    text: String,
    color: Color = MaterialTheme.colorScheme.onBackground
) {
    // Padding is medium at the start and small at the end. Text after an icon is pushed away from
    // it, while the trailing card edge stays close. Cards without an icon get the same medium
    // start inset.
    Text(
        modifier = Modifier
            .padding(
                start = TorlenorSize.space_medium,
                end = TorlenorSize.space_small
            ),
        text = text,
        color = color,
        fontWeight = FontWeight.d(),
        fontFamily = FontFamily.d(),
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Previews TextLabels under each theme from ThemesPreview, inside TorlenorApp3 so MaterialTheme
 * values and colors resolve.
 */
@ThemesPreview
@Composable
private fun LabelsPreview() {
    TorlenorApp3 {
        // The input mixes identifier-only labels, a text-only label and a repeated
        // ONGOING_BIDDING, with a limit of TWO, so getPrioritizedLabels decides which of them
        // appear. The deactivated flag and a unit count of 2 make both trailing cards render as
        // well.
        TextLabels(
            listOf(
                Label(identifier = LabelIdentifier.ONGOING_VERIFIED_BIDDING),
                Label(identifier = LabelIdentifier.HIGHLIGHTED_SHOWING),
                Label(identifier = LabelIdentifier.ONGOING_BIDDING),
                Label(identifier = LabelIdentifier.DISABLED_PUBLISHING),
                Label(text = "My text label"),
                Label(identifier = LabelIdentifier.CURRENT_LIVE_STREAM_SHOWING),
                Label(identifier = LabelIdentifier.ONGOING_BIDDING)
            ),
            deactivatedBeforeOpenHouse = true,
            projectUnitCount = 2,
            limit = PrioritizedLabelsMax.TWO,
            height = 115.dp,
        )
    }
}

/**
 * Draws the labels for one listing inside a box of exactly `height`. The column order is fixed:
 * top-listing row, then the prioritized label cards, then the deactivated card, then the project
 * units label. labelList may be empty, in which case only the optional trailing parts appear.
 */
@Composable
fun TextLabels(
    labelList: List<Label>,
    limit: PrioritizedLabelsMax,
    deactivatedBeforeOpenHouse: Boolean,
    projectUnitCount: Int? = null,
    height: Dp,
) {
    // The fixed height gives the column a frame to align against; the box does not size itself to
    // its content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
    ) {
        // Aligned to BottomStart, the column's last child sits just above the bottom padding and
        // earlier children stack upward, so more labels grow the stack toward the top. spacedBy
        // adds the gap only between children that are emitted, so a branch that emits nothing
        // leaves no extra gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_small),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = TorlenorSize.space_small)
        ) {
            // Checked on the whole labelList, not on the prioritized subset, so the top-listing
            // badge appears no matter how few cards `limit` allows.
            if (labelList.hasTopListing()) {
                Row(
                    modifier = Modifier
                        .padding(start = TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Wrapped in its own Row with medium start padding, so the badge lines up with
                    // the medium inset of the live stream cards rather than the small inset most
                    // cards use.
                    TopListingLabel()
                }
            }

            // getPrioritizedLabels decides which labels appear and in what order; this loop only
            // maps each returned label to a card. The index is used only in the general card's
            // test tag.
            labelList.getPrioritizedLabels(maxLabels = limit)
                .forEachIndexed { index, label ->
                    when (label.identifier) {
                        // Verified bidding and plain bidding share the same layout and fallback
                        // text. They differ only in icon and test tag.
                        LabelIdentifier.ONGOING_VERIFIED_BIDDING -> {
                            Card(
                                modifier = Modifier
                                    .padding(start = TorlenorSize.space_small)
                                    .testTag("text_label_verified_bidding"),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.a()
                                )
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .padding(TorlenorSize.space_small)
                                ) {
                                    // The 14dp icon has its own start padding inside the Row's
                                    // small padding, so it is inset twice from the card edge.
                                    Image(
                                        painter = painterResource(id = ResourceDrawables.ic_verified_bidding),
                                        contentDescription = "Budgivning pågår",
                                        modifier = Modifier
                                            .padding(start = TorlenorSize.space_small)
                                            .size(14.dp)
                                    )
                                    // label.text is used when present; otherwise the
                                    // ongoing-bidding string resource is shown, so these cards
                                    // always have text.
                                    LabelText(
                                        text = label.text
                                            ?: stringResource(ResourceStrings.state_label_property_ongoing_bidding)
                                    )
                                }
                            }
                        }

                        // Same card as the verified case, but with the ongoing-bidding icon and
                        // its own test tag.
                        LabelIdentifier.ONGOING_BIDDING -> {
                            Card(
                                modifier = Modifier
                                    .padding(start = TorlenorSize.space_small)
                                    .testTag("text_label_bidding"),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.a()
                                )
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .padding(TorlenorSize.space_small)
                                ) {
                                    Image(
                                        painter = painterResource(id = ResourceDrawables.ic_bidding_ongoing),
                                        contentDescription = "Budgivning pågår",
                                        modifier = Modifier
                                            .padding(start = TorlenorSize.space_small)
                                            .size(14.dp)
                                    )
                                    LabelText(
                                        text = label.text
                                            ?: stringResource(ResourceStrings.state_label_property_ongoing_bidding)
                                    )
                                }
                            }
                        }

                        LabelIdentifier.UPCOMING_LIVE_STREAM_SHOWING -> {
                            // Unlike the bidding cards, this one has medium start padding and the
                            // largest end padding, so it sits further in from both edges of the
                            // column.
                            Card(modifier = Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    end = TorlenorSize.space_largest
                                ).testTag("text_label_live_stream_showing"),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.a()
                                )
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .padding(TorlenorSize.space_small)
                                ) {
                                    // The 18dp circle is clipped before the background is painted,
                                    // so the color fills only the circle. The 16dp icon centered
                                    // in it leaves a 1dp ring of the accent color on each side
                                    // ((18 − 16) / 2).
                                    Box(
                                        modifier = Modifier
                                            .size(18.dp)
                                            .clip(CircleShape)
                                            .background(TorlenorColors.liveStreamAccent)
                                    ) {
                                        Image(
                                            painter = painterResource(id = ResourceDrawables.ic_play_circle_filled_g2),
                                            contentDescription = "upcoming live stream",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(16.dp)
                                        )
                                    }
                                    // There is no resource fallback here. A null text becomes an
                                    // empty string, and the card is still drawn with just its
                                    // icon.
                                    LabelText(text = label.text ?: "")
                                }
                            }
                        }

                        LabelIdentifier.HIGHLIGHTED_SHOWING -> {
                            Card(
                                modifier = Modifier
                                    .padding(start = TorlenorSize.space_small)
                                    .testTag("text_label_highlighted_showing"),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.a()
                                )
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .padding(TorlenorSize.space_small)
                                ) {
                                    // Same circular badge as the live stream cards, but with the
                                    // general icon background color.
                                    Box(
                                        modifier = Modifier
                                            .size(18.dp)
                                            .clip(CircleShape)
                                            .background(TorlenorColors.iconBackground)
                                    ) {
                                        // This icon is 18dp, the full size of the circle, so the
                                        // background shows only where the drawable itself is
                                        // transparent.
                                        Image(
                                            painter = painterResource(id = ResourceDrawables.ic_calendar),
                                            contentDescription = "showing icon",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(18.dp)
                                        )
                                    }
                                    // Null text is shown as empty, and the card still appears with
                                    // only the calendar badge.
                                    LabelText(text = label.text ?: "")
                                }
                            }
                        }

                        LabelIdentifier.CURRENT_LIVE_STREAM_SHOWING -> {
                            // The only card whose container color comes from TorlenorColors
                            // instead of the theme. Its text is drawn in the live stream accent
                            // color below.
                            Card(
                                modifier = Modifier
                                    .padding(start = TorlenorSize.space_medium)
                                    .testTag("text_label_current_live_stream_showing"),
                                colors = CardDefaults.cardColors(
                                    containerColor = TorlenorColors.liveStreamCardBackground
                                )
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier
                                        .padding(TorlenorSize.space_small)
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(18.dp)
                                            .clip(CircleShape)
                                            .background(TorlenorColors.iconBackground)
                                    ) {
                                        // A 16dp icon centered in the 18dp circle, as in the
                                        // upcoming live stream badge.
                                        Image(
                                            painter = painterResource(id = ResourceDrawables.ic_play_circle_filled_white),
                                            contentDescription = "current live stream",
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .size(16.dp),
                                        )
                                    }
                                    // Overrides LabelText's default color with the live stream
                                    // accent. Text falls back to empty, as in the other showing
                                    // cards.
                                    LabelText(
                                        text = label.text ?: "",
                                        color = TorlenorColors.liveStreamAccent
                                    )
                                }
                            }
                        }

                        else -> {
                            // Copied to a local val so the null-or-empty check smart-casts it to a
                            // non-null String for LabelText.
                            val text = label.text
                            // A label that matches no identifier branch and has no usable text
                            // produces no card, and so no gap. For example, a DISABLED_PUBLISHING
                            // label without text is dropped, while Label(text = "My text label")
                            // is shown.
                            if (!text.isNullOrEmpty()) {
                                // The index is appended to the tag, so a general label at position
                                // 3 of the prioritized list gets "text_label_general3", and
                                // several general cards stay distinct in tests.
                                Card(
                                    modifier = Modifier
                                        .padding(start = TorlenorSize.space_small)
                                        .testTag("text_label_general$index"),
                                    colors = CardDefaults.cardColors(
                                        containerColor = MaterialTheme.colorScheme.a()
                                    )
                                ) {
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                        modifier = Modifier
                                            .padding(TorlenorSize.space_small)
                                    ) {
                                        LabelText(text = text)
                                    }
                                }
                            }
                        }
                    }
                }

            // Rendered after all prioritized labels and independent of `limit`, so it adds one
            // card beyond whatever the limit allows.
            if (deactivatedBeforeOpenHouse) {
                Card(
                    modifier = Modifier
                        .padding(start = TorlenorSize.space_small)
                        .testTag("text_label_deactivated_before_open_house"),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.a()
                    )
                ) {
                    // Placed directly in the Card without the inner padded Row, so its only inset
                    // is LabelText's own horizontal padding, and it has no vertical padding.
                    LabelText(
                        text = stringResource(ResourceStrings.state_label_property_deactivated_before_open_house)
                    )
                }
            }

            // Shown for any non-null count, including 0; only null skips it. As the last child, it
            // sits at the bottom of the stack.
            projectUnitCount?.let {
                ProjectUnitsLabel(unitCount = it)
            }
        }
    }
}
