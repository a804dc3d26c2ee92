/*
 * Renders the body of a bottom sheet about how long homes take to sell. It shows an illustration,
 * a headline estimate with a message built from the home type and location, a row of three
 * estimates, and a closing title and paragraph. DaysToSellBottomSheet builds the whole layout from
 * ready-made strings and calls DaysToSaleInfo once for each of the three columns. A LaunchedEffect
 * keyed on visibility tells the caller when the sheet is shown. BottomSheetPreview renders the
 * sheet with sample values.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import resources.R

import se.torlenor.android.common_compose.components.BottomSpacer
import se.torlenor.android.common_compose.components.DividerSpacer
import se.torlenor.android.common_compose.components.ParagraphSpacer
import se.torlenor.android.common_compose.components.SectionSpacer
import se.torlenor.android.common_compose.components.TextSpacer
import se.torlenor.android.common_compose.components.TitleSpacer
import se.torlenor.android.common_compose.components.multiScreenPadding
import se.torlenor.android.common_compose.components.divider.LightGrayDivider
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.FullPreview

/**
 * Lays the sheet out top to bottom in one centered column. The day values are shown exactly as
 * passed, with no parsing or unit text added, so callers must format them. The middle value
 * appears twice: large in the headline row and again in the centre of the three-column row.
 */
@Composable
fun DaysToSellBottomSheet(
    lowerDaysToSale: String,
    middleDaysToSale: String,
    higherDaysToSale: String,
    homeType: String,
    location: String,
    isVisible: Boolean,
    onDaysToSaleScreenShow: () -> Unit
) {
    // The effect restarts only when isVisible changes, so the callback fires once per switch to
    // true. For example, false then true fires it, and further recompositions while still true do
    // not. True then false does nothing. It also fires on first composition if the sheet starts
    // visible.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            onDaysToSaleScreenShow()
        }
    }
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.f0()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The full-width box stretches the background band across the sheet so the illustration
        // sits centered on it.
        Box(
            Modifier
                .background(color = TorlenorTheme.colors.primaryBackground)
                .fillMaxWidth(),
            Alignment.Center
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_days_to_sale),
                contentDescription = null,
                modifier = Modifier.padding(
                    top = TorlenorSize.space_normal,
                    bottom = TorlenorSize.space_normal
                )
            )
        }
        SectionSpacer()
        Text(
            text = stringResource(id = R.string.my_home_sell_time_at_torlenor),
            modifier = Modifier.fillMaxWidth().multiScreenPadding(),
            color = TorlenorTheme.colors.primaryText,
            style = MaterialTheme.typography.i(),
            textAlign = TextAlign.f()
        )
        TitleSpacer()
        Row(
            modifier = Modifier.fillMaxWidth().multiScreenPadding(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Height and width fix the icon's box first, and the padding applied after them is
            // taken from inside that box. The drawn glyph therefore shrinks by the padding on each
            // side instead of the icon growing.
            Icon(
                painter = painterResource(id = R.drawable.ic_watch),
                contentDescription = null,
                tint = TorlenorTheme.colors.secondaryIcon,
                modifier = Modifier
                    .height(TorlenorSize.my_home_days_to_sale_icon_size)
                    .width(TorlenorSize.my_home_days_to_sale_icon_size)
                    .padding(TorlenorSize.space_medium_plus)
            )
            // weight(1f) gives this column all the row width left after the icon, so the message
            // wraps instead of running past the edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextSpacer()
                Text(
                    text = middleDaysToSale,
                    color = TorlenorTheme.colors.secondaryIcon,
                    style = MaterialTheme.typography.i(),
                    fontSize = 20.sp
                )
                TextSpacer()
                // The format arguments go in order: home type, then location. The type is
                // lowercased to read mid-sentence, so "Villa" becomes "villa". Kotlin's
                // lowercase() ignores the device locale.
                Text(
                    text = stringResource(
                        id = R.string.my_home_sell_time_at_torlenor_message,
                        homeType.lowercase(),
                        location
                    ),
                    color = TorlenorTheme.colors.secondaryText,
                    style = MaterialTheme.typography.a()
                )
            }
        }
        // The spacers on both sides of the divider give even gaps above and below the line.
        DividerSpacer()
        LightGrayDivider()
        DividerSpacer()
        // SpaceEvenly puts equal gaps around the three columns. Their order is lower, middle,
        // higher, matching the label passed to each.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            DaysToSaleInfo(
                lowerDaysToSale,
                stringResource(id = R.string.my_home_lower_sell_time)
            )
            DaysToSaleInfo(
                middleDaysToSale,
                stringResource(id = R.string.my_home_middle_sell_time)
            )
            DaysToSaleInfo(
                higherDaysToSale,
                stringResource(id = R.string.my_home_higher_sell_time)
            )
        }
        DividerSpacer()
        LightGrayDivider()
        SectionSpacer()
        Text(
            text = stringResource(id = R.string.my_home_days_to_sale_title),
            modifier = Modifier.fillMaxWidth().multiScreenPadding(),
            color = TorlenorTheme.colors.primaryText,
            style = MaterialTheme.typography.i(),
            textAlign = TextAlign.f()
        )
        ParagraphSpacer()
        Text(
            text = stringResource(id = R.string.my_home_days_to_sale_message),
            modifier = Modifier.fillMaxWidth().multiScreenPadding(),
            color = TorlenorTheme.colors.primaryText,
            style = MaterialTheme.typography.a(),
            textAlign = TextAlign.f()
        )
        BottomSpacer()
    }
}

/**
 * Shows a label with its value beneath, both centered. No width is set, so each column is as wide
 * as its widest text.
 */
@Composable
fun DaysToSaleInfo(daysToSale: String, title: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        Text(
            text = title,
            color = TorlenorTheme.colors.primaryText,
            style = MaterialTheme.typography.a()
        )
        Text(
            text = daysToSale,
            modifier = Modifier.padding(top = TorlenorSize.space_small),
            color = TorlenorTheme.colors.secondaryIcon,
            fontSize = 16.sp,
            style = MaterialTheme.typography.n()
        )
    }
}

/**
 * Supplies sample strings in the same preformatted form the real caller must pass. Because
 * isVisible is true, the effect fires the empty callback.
 */
@FullPreview
@Composable
fun BottomSheetPreview() {
    TorlenorApp3 {
        DaysToSellBottomSheet(
            lowerDaysToSale = "40",
            middleDaysToSale = "70",
            higherDaysToSale = "90",
            homeType = "Villa",
            location = "Göteborg, Majorna-Linné",
            isVisible = true,
            onDaysToSaleScreenShow = {},
        )
    }
}
