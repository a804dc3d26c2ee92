/*
 * Renders a housing cooperative card in Jetpack Compose. It shows the name, a subtitle, a list of
 * fact rows, an optional animated rating block with five grade chips, and up to two action
 * buttons. ListingAssociation builds the layout and hands its raw numbers to generateSummary,
 * which turns them into label/value pairs through createSummaryItem and drops any that come back
 * null. The rating block keeps one remembered boolean that a coroutine flips on a timer, so the
 * vector icon plays forward and then back. Each grade chip compares the given rating with its own
 * code to decide whether it is highlighted.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.details.SummaryItem
import se.torlenor.android.common_compose.components.details.SummaryListContent
import se.torlenor.android.common_compose.components.multiScreenWidthContent
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Stateless apart from the icon animation: every visible value and both click reactions come from
 * the parameters, and the two show flags only decide whether each button is composed at all.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun ListingAssociation(
    housingCooperativeName: String,
    totalUnits: Int,
    registeredAt: Int,
    status: Boolean,
    rating: String,
    ratingScore: Int,
    showMoreInfo: Boolean,
    showBuy: Boolean,
    onBrfInfoClick: () -> Unit,
    onBuyBrfReportClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.multiScreenWidthContent(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = housingCooperativeName,
                modifier = Modifier.padding(
                    start = TorlenorSize.space_medium,
                    top = TorlenorSize.space_medium,
                    end = TorlenorSize.space_medium,
                ),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = stringResource(id = R.string.association_subtitle),
                modifier = Modifier.padding(top = TorlenorSize.space_small, bottom = TorlenorSize.space_normal),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The fact list always has a total-units row and a status row; the registration row
            // appears only when registeredAt is positive, so it holds two or three entries.
            SummaryListContent(
                generateSummary(
                    totalUnits = totalUnits,
                    registeredAt = registeredAt,
                    status = status,
                ),
            )
            // The whole rating block, with its icon, title and chips, is left out when rating
            // fails isNotNullNorEmpty, so no animation coroutine runs in that case.
            if (rating.isNotNullNorEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = TorlenorSize.space_small),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    val animatedVector = AnimatedImageVector.animatedVectorResource(id = R.drawable.avd_association)
                    // Remembered so the flag keeps its value across recompositions; without
                    // remember each recomposition would reset it to false and restart the icon
                    // from its start state.
                    var isPlaying = remember { mutableStateOf(false) }
                    // The boolean is passed as the painter's atEnd argument. True animates the
                    // vector to its end state and false animates it back, so each flip plays one
                    // direction.
                    val icon = rememberAnimatedVectorPainter(animatedImageVector = animatedVector, isPlaying.value)

                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(55.dp)
                            .align(Alignment.CenterVertically),
                    )

                    // Flip the animation direction after each full run, forever
                    LaunchedEffect(animatedVector) {
                        // The first pass sets the flag to true at once, so the icon starts playing
                        // forward. The loop stops only when the effect leaves composition, because
                        // delay is cancellable.
                        while (true) {
                            isPlaying.value = !isPlaying.value
                            delay(animatedVector.totalDuration.toLong())
                        }
                    }

                    Column(
                        modifier = Modifier.padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium),
                    ) {
                        // ratingScore is turned into text and passed as the format argument of the
                        // title string, so a score of 3 fills that placeholder with "3".
                        Text(
                            text = stringResource(id = R.string.association_rating_title, ratingScore.toString()), modifier = Modifier.padding(
                                horizontal = TorlenorSize.space_small,
                                vertical = TorlenorSize.space_medium,
                            ),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Row(
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            // Codes run from lowest to highest grade. With rating "aa" only the
                            // chip labelled "A+" is highlighted. A rating outside these five codes
                            // still shows the block, but with no chip highlighted.
                            AssociationRatingChip(rating, "c", "C")
                            AssociationRatingChip(rating, "b", "B")
                            AssociationRatingChip(rating, "a", "A")
                            AssociationRatingChip(rating, "aa", "A+")
                            AssociationRatingChip(rating, "aaa", "A++")
                        }
                    }
                }
            }
            // Each shown button takes weight 1f, so two buttons split the row evenly and a single
            // button takes the whole width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = TorlenorSize.space_medium),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                if (showMoreInfo) {
                    TorlenorSecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = TorlenorSize.space_medium)
                            .weight(1f),
                        text = stringResource(id = R.string.association_button_more_info),
                        onClick = onBrfInfoClick,
                        textStyle = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.c(),
                    )
                }

                if (showBuy) {
                    TorlenorPrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = TorlenorSize.space_medium)
                            .weight(1f),
                        text = stringResource(id = R.string.association_button_buy),
                        onClick = onBuyBrfReportClick,
                        textStyle = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.c(),
                    )
                }
            }
        }
    }
}

/**
 * Returns a row only when both label and value are non-null and non-empty. A null result is what
 * lets listOfNotNull in generateSummary drop the row. A total of 0 units still yields a row,
 * because "0" is not empty.
 */
@Composable
fun createSummaryItem(label: String?, value: String?): SummaryItem? =
    if (!(label == null || value == null || label.isEmpty() || value.isEmpty())) {
        SummaryItem(label, value)
    } else {
        null
    }

/**
 * Reads the labels through the resources of LocalContext, which is why it must be called from a
 * composable.
 */
@Composable
private fun generateSummary(totalUnits: Int, registeredAt: Int, status: Boolean): List<SummaryItem> {
    val resources = LocalContext.current.resources
    return listOfNotNull(
        createSummaryItem(resources.getString(R.string.association_total_unit), totalUnits.toString()),
        if (registeredAt > 0) {
            createSummaryItem(
                resources.getString(R.string.association_registered_at),
                registeredAt.toString(),
            )
        } else {
            null
        },
        createSummaryItem(
            resources.getString(R.string.association_status),
            if (status) {
                resources.getString(R.string.association_status_pure_true)
            } else {
                resources.getString(R.string.association_status_pure_false)
            },
        ),
    )
}

/**
 * Draws one grade chip. Its onClick does nothing, so the chip only displays a grade, and each chip
 * wraps itself in TorlenorApp3 to get its theme.
 */
@Composable
private fun AssociationRatingChip(associationRating: String, ratingValue: String, ratingSuggestion: String) {
    TorlenorApp3 {
        // Case-insensitive, so a rating of "AA" or "aa" both highlight the "A+" chip. The flag
        // picks the text color, the highlight or neutral container and a matching one-dp border.
        val isIndicatedValue = associationRating.equals(ratingValue, ignoreCase = true)
        SuggestionChip(
            onClick = {},
            label = {
                Text(
                    text = ratingSuggestion,
                    color = if (isIndicatedValue) Color(0xFFFFFFFF) else Color(0xFF0D1711),
                )
            },
            modifier = Modifier.padding(start = TorlenorSize.space_small),
            colors =
            if (isIndicatedValue) {
                SuggestionChipDefaults.suggestionChipColors(
                    containerColor = TorlenorColors.highlight,
                )
            } else {
                SuggestionChipDefaults.suggestionChipColors(containerColor = TorlenorColors.neutral)
            },
            border = if (isIndicatedValue) {
                BorderStroke(1.dp, TorlenorColors.highlight)
            } else {
                BorderStroke(1.dp, TorlenorColors.neutral)
            },
        )
    }
}

/**
 * Preview with every optional part turned on: a positive registration year gives three fact rows,
 * rating "aa" highlights the "A+" chip, and both buttons share the row.
 */
@Composable
@ThemesPreview
fun ListingAssociationPreview() {
    TorlenorApp3 {
        ListingAssociation(
            housingCooperativeName = "Brf Example",
            totalUnits = 42,
            registeredAt = 1985,
            status = true,
            rating = "aa",
            ratingScore = 3,
            showMoreInfo = true,
            showBuy = true,
            onBrfInfoClick = {},
            onBuyBrfReportClick = {},
        )
    }
}

/**
 * Previews a single chip in its highlighted state, since the given rating equals the chip's own
 * code.
 */
@Composable
@ThemesPreview
private fun AssociationRatingChipPreview() {
    TorlenorApp3 {
        AssociationRatingChip("a", "a", "A")
    }
}
