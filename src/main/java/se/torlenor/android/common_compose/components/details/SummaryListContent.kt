/*
 * Renders a list of summary items as full-width rows, with the name in the left half and the bold
 * value on the right, and alternating background colors by position. SummaryListContent walks the
 * items and tells SummaryRow whether each row has an odd index. SummaryRow picks the background
 * from that flag and adds a tappable info icon only when the item carries an info callback. The
 * previews render sample items inside TorlenorApp3, and a Modifier extension picks a width
 * fraction from the screen width.
 */
package se.torlenor.android.common_compose.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import resources.R.color as ColorIds
import resources.R.dimen as DimenIds
import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import unnamed.SummaryItem

@ThemesPreview
@Preview(
    device = "spec:shape=Normal,width=1280,height=800,unit=dp, dpi=480",
    name = "tablet",
)
@Composable
fun PreviewSummaryListContent() {
    // Only the third sample passes a trailing lambda as its info callback, so only that row shows
    // the info icon.
    val items = listOf(
        SummaryItem("Summary 1", "Value 1", null),
        SummaryItem("Summary 2", "Here comes a very long BRF name", null),
        SummaryItem("Summary 3", "Value 3 info") {},
    )
    TorlenorApp3 {
        SummaryListContent(items = items)
    }
}

@Preview
@Composable
fun PreviewSummaryRow() {
    val item = SummaryItem("Summary Item 123", "Summary value 123") {}
    TorlenorApp3 {
        SummaryRow(summaryItem = item, isAlternate = true)
    }
}

@Composable
fun SummaryListContent(items: List<SummaryItem>?) {
    Column {
        // A null list leaves the Column empty. Index 0 is not alternate and index 1 is, so with
        // three items rows 0 and 2 use the elevated-card color and row 1 uses the primary
        // background.
        items?.forEachIndexed { index, item ->
            SummaryRow(summaryItem = item, index % 2 == 1)
        }
    }
}

@Composable
fun SummaryRow(
    summaryItem: SummaryItem,
    isAlternate: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isAlternate) {
                    // Odd-indexed rows use the primary background, and even-indexed rows fall
                    // through to the elevated-card color.
                    colorResource(id = ColorIds.backgroundPrimary)
                } else {
                    colorResource(id = ColorIds.backgroundElevatedCard)
                }
            )
            .padding(
                top = dimensionResource(id = DimenIds.space_medium),
                bottom = dimensionResource(id = DimenIds.space_medium),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The name takes half of the row's width whatever its length, so every value column starts
        // at the same midpoint and long values wrap rather than push the name aside.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(start = dimensionResource(id = DimenIds.space_normal))
                .align(Alignment.CenterVertically),
            text = summaryItem.name,
            color = TorlenorTheme.colors.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The inner Row's fillMaxWidth fills only the width left after the name, so the value and
        // icon share the right half.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = DimenIds.space_normal),
                    end = dimensionResource(id = DimenIds.space_small),
                )
                .background(Color.Transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = summaryItem.value,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = TorlenorTheme.colors.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
            )
            // The icon, its click target and its content description are composed only when a
            // callback exists, so rows without one show just the value.
            if (summaryItem.infoOnClick != null) {
                val infoCircleIcon = painterResource(DrawableIds.ic_info_circle)
                // Clickable is applied after the 8dp start padding, so that gap sits outside the
                // tap area and only the icon region reacts.
                Surface(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(onClick = { summaryItem.infoOnClick.invoke() }),
                    shape = MaterialTheme.shapes.small,
                    color = Color.Transparent,
                    contentColor = LocalContentColor.current,
                ) {
                    Icon(
                        painter = infoCircleIcon,
                        contentDescription = stringResource(id = ResourceStrings.summary_list_info_content_description),
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center),
                        tint = TorlenorTheme.colors.textPrimary,
                    )
                }
            }
        }
    }
}

/**
 * The extension uses composed because it reads LocalConfiguration, which needs a composition.
 * Screens narrower than 480dp fill the full width. A 1280dp-wide tablet gets 0.8f, which is
 * 1024dp.
 */
fun Modifier.fillMaxTorlenorContentWidth() = composed {
    val width = LocalConfiguration.current.screenWidthDp
    val widthPercentage = if (width < 480) 1f else 0.8f
    Modifier.fillMaxWidth(widthPercentage)
}
