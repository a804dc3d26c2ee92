/*
 * Shows a bottom sheet of selling-time figures for a home: a headline time with a regional
 * message, then three labelled times side by side, then a fixed explanatory text block.
 * DaysToSellBottomSheet supplies the sheet frame, title and illustration, and hands its string
 * arguments unchanged to DaysToSellBottomSheetContent, which lays them out. DaysToSaleInfo renders
 * each labelled figure. All values arrive as preformatted strings, so nothing here parses or
 * formats numbers.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.NestSpaceLarge
import unnamed.NestSpaceMedium
import unnamed.NestSpaceMediumPlus
import unnamed.NestSpaceNormal
import unnamed.NestSpaceNormalPlus
import unnamed.R

/**
 * onDismissedRequest becomes the sheet's dismiss action. The title and illustration are fixed, so
 * only the figures and the region vary between uses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DaysToSellBottomSheet(
    lowerSellTime: String,
    middleSellTime: String,
    higherSellTime: String,
    region: String,
    daysToSell: String,
    onDismissedRequest: () -> Unit,
) {
    NestBottomSheet(
        true,
        dismissAction = onDismissedRequest,
        title = stringResource(R.string.my_home_sell_time_at_torlenor),
        artwork = Artwork.Illustration(
            painter = NestTheme.illustrations.chartBoard(),
        ),
    ) {
        // The content lambda's receiver is passed to padding, so the body is inset by whatever the
        // sheet's content scope provides.
        DaysToSellBottomSheetContent(
            lowerSellTime = lowerSellTime,
            middleSellTime = middleSellTime,
            higherSellTime = higherSellTime,
            region = region,
            daysToSell = daysToSell,
            modifier = Modifier
                .padding(this),
        )
    }
}

/**
 * modifier comes first and has a default, so callers pass the remaining arguments by name, as both
 * call sites here do.
 */
@Composable
internal fun DaysToSellBottomSheetContent(
    modifier: Modifier = Modifier,
    lowerSellTime: String,
    middleSellTime: String,
    higherSellTime: String,
    region: String,
    daysToSell: String,
) {
    // The surface background is chained after the incoming modifier, so any padding it carries
    // stays outside the coloured area.
    Column(
        modifier = modifier
            .background(NestTheme.colors.background.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This header row puts the icon on the left and the text column in the remaining width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .multiScreenPadding(),
        ) {
            NestIcon(
                type = IconType.Clock,
                size = IconSize.Large,
                modifier = Modifier
                    .padding(NestTheme.size.spacingMedium),
            )
            // weight(1f) makes this column fill the width left after the icon, so a long message
            // wraps instead of squeezing the icon.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NestSpaceMedium()
                // middleSellTime appears twice: as this headline and again as the middle figure in
                // the row below.
                Text(
                    text = middleSellTime,
                    style = NestTheme.typography.headline,
                    color = NestTheme.colors.text.default,
                )
                NestSpaceMedium()
                // region is lowercased before it is inserted into the sentence, so "Stockholm
                // Innerstad" becomes "stockholm innerstad". The format takes region first and
                // daysToSell second, so this order must match the string's placeholders.
                Text(
                    text = stringResource(
                        id = R.string.my_home_sell_time_at_torlenor_message,
                        region.lowercase(),
                        daysToSell,
                    ),
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.body,
                )
            }
        }
        NestSpaceNormalPlus()
        NestDivider()
        NestSpaceNormalPlus()

        // SpaceEvenly spreads the three figures in lower, middle, higher order with equal gaps,
        // whatever the width of each label.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DaysToSaleInfo(
                time = lowerSellTime,
                description = stringResource(R.string.my_home_lower_sell_time),
            )
            DaysToSaleInfo(
                time = middleSellTime,
                description = stringResource(R.string.my_home_middle_sell_time),
            )
            DaysToSaleInfo(
                time = higherSellTime,
                description = stringResource(R.string.my_home_higher_sell_time),
            )
        }

        NestSpaceNormalPlus()
        NestDivider()
        NestSpaceLarge()

        // This title and the message below are static resources. Only the content above depends on
        // the arguments.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .multiScreenPadding(),
            text = stringResource(R.string.my_home_days_to_sale_title),
            color = NestTheme.colors.text.body,
            style = NestTheme.typography.title,
        )

        NestSpaceMediumPlus()

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .multiScreenPadding(),
            text = stringResource(R.string.my_home_days_to_sale_message),
            color = NestTheme.colors.text.body,
            style = NestTheme.typography.body,
        )

        NestSpaceNormal()
    }
}

/**
 * The label sits above the value, which is pushed down by the x2 spacing and drawn in the larger
 * title style. The column has no width modifier, so it sizes to its widest text.
 */
@Composable
internal fun DaysToSaleInfo(
    time: String,
    description: String,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        Text(
            text = description,
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.subtle,
        )
        Text(
            modifier = Modifier
                .padding(top = NestTheme.size.x2),
            text = time,
            style = NestTheme.typography.title,
            color = NestTheme.colors.text.default,
        )
    }
}

/**
 * The preview renders only the content inside NestApp, without the sheet. It passes a bare
 * Modifier, so no sheet padding applies.
 */
@ThemesPreview
@Composable
internal fun DaysToSellBottomSheetPreview() {
    val daysToSell = "43"
    val lowerSellTime = "29"
    val middleSellTime = "42"
    val higherSellTime = "63"
    val region = "Stockholm Innerstad"
    // The sample strings follow the lower, middle, higher ordering of the three figures.
    NestApp {
        DaysToSellBottomSheetContent(
            lowerSellTime = lowerSellTime,
            middleSellTime = middleSellTime,
            higherSellTime = higherSellTime,
            region = region,
            daysToSell = daysToSell,
            modifier = Modifier
        )
    }
}
