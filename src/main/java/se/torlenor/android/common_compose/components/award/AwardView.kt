/*
 * Shows a list of awards as cards that wrap across lines on the screen. AwardView wraps everything
 * in the app theme and a FlowRow, which places one SingleAwardView per award from the start edge
 * and moves items to a new line when the row is full. Each card has a circular icon on the left
 * and a text column on the right. The column shows the award's title, its description and a line
 * built from the string resource broker_award, which receives the award's years joined into one
 * string. The preview parameter provider supplies at most two award lists for previews.
 */
package se.torlenor.android.common_compose.components.award

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.components.GetMultiScreenModifierForNarrowContent
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.Award

/**
 * Entry point for a list of awards. Items keep their list order. An empty list gives an empty
 * FlowRow that still takes the full width.
 */
@Composable
@ThemesPreview
fun AwardView(@PreviewParameter(FloorplanImagesService::class, limit = 2) awards: List<Award>) {
    // TorlenorApp3 supplies the theme that the TorlenorTheme and MaterialTheme lookups in each
    // card read, so the cards need to sit inside it.
    TorlenorApp3 {
        // SizeMode.Expand makes each line take the full width. Start alignment on the last line
        // keeps a short final line at the start edge rather than centred.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSize = SizeMode.Expand,
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = TorlenorSize.space_smaller,
            lastLineMainAxisAlignment = MainAxisAlignment.Start,
        ) {
            // Each award gets its own composable call. There is no key, so the cards are matched
            // by position when the list changes.
            awards.forEach { award -> SingleAwardView(award) }
        }
    }
}

@Composable
fun SingleAwardView(award: Award) {
    GetMultiScreenModifierForNarrowContent(Modifier)
    // Joins the years with a comma and a space. For example, years [3, 7] give "3, 7", and an
    // empty collection gives an empty string, which is still passed to the resource.
    val scoreAsString = award.years.joinToString(", ", transform = { it.toString() })

    // The outer column fills the width and centres its child horizontally, so a card narrower than
    // the space is centred.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = TorlenorSize.space_medium,
                    top = TorlenorSize.space_small,
                    end = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The padding is applied before the background, so the space_medium gap lies outside
            // the painted rounded shape and acts as a margin around the card.
            Box(
                modifier = Modifier
                    .padding(TorlenorSize.space_medium)
                    .background(
                        TorlenorTheme.colors.cardBackground,
                        RoundedCornerShape(TorlenorSize.default_corner_radius)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The inner padding sits inside the background, which keeps the icon and text
                // clear of the rounded edges.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        all = TorlenorSize.space_medium
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This column wraps its content, so it is only as wide as the icon plus its
                    // space_small padding.
                    Column(
                        Modifier
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .padding(
                                all = TorlenorSize.space_small
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Clipping comes before the background, so the awardIconBackground colour
                        // is painted as a 60 dp circle and not a square.
                        Box(
                            modifier = Modifier
                                .size(60.dp)
                                .clip(CircleShape)
                                .background(TorlenorColors.awardIconBackground),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The 50 dp image is centred in the 60 dp circle, which leaves a 5 dp
                            // ring of background colour on each side.
                            Image(
                                painter = painterResource(id = DrawableIds.ic_award),
                                contentDescription = "Guldhemmet award",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(50.dp),
                            )
                        }
                    }

                    // The text column starts after the icon column and takes whatever width is
                    // left in the row.
                    Column(
                        modifier = Modifier
                            .wrapContentWidth(Alignment.Start),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Title line. Its font weight comes from FontWeight.c(), while the
                        // description below uses FontWeight.d().
                        Text(
                            text = award.title,
                            modifier = Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    end = TorlenorSize.space_medium,
                                ),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.c(),
                            fontFamily = FontFamily.d(),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The description gets top padding, but the title does not, so each of the
                        // three lines is spaced by space_small.
                        Text(
                            text = award.description,
                            modifier = Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_small,
                                    end = TorlenorSize.space_medium,
                                ),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.d(),
                            fontFamily = FontFamily.d(),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // scoreAsString is passed as the format argument to broker_award, so the
                        // resource text decides where the joined years appear.
                        Text(
                            text = stringResource(id = ResourceStrings.broker_award, scoreAsString),
                            modifier = Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_small,
                                    end = TorlenorSize.space_medium,
                                ),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.c(),
                            fontFamily = FontFamily.d(),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}
