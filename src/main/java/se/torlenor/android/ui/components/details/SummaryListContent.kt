/*
 * Renders a list of label/value pairs as full-width rows with alternating backgrounds: the label
 * on the left half, and on the right the value plus an optional info icon. SummaryListContent
 * walks the list and passes each item and its index parity to SummaryRow, which takes colours,
 * sizes, shape and typography from NestTheme. Values for a fixed set of labels go through
 * TranslationProvider before display, and all other values are shown as given. The previews wrap
 * both composables in NestApp.
 */
package se.torlenor.android.ui.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LocalBlackColor
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.StringResources
import unnamed.SummaryItem

@Composable
@Deprecated(
    message = "Use NestListItems instead",
)
/**
 * A null list renders an empty Column. The isEditable flag only picks the background, so index 0
 * gets background, index 1 gets backgroundAlternate, index 2 gets background again, and so on.
 */
fun SummaryListContent(summaryList: List<SummaryItem>?) {
    Column {
        summaryList?.forEachIndexed { index, summaryItem ->
            SummaryRow(summaryItem, isEditable = index % 2 == 1)
        }
    }
}

@Composable
private fun SummaryRow(
    summaryItem: SummaryItem,
    isEditable: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = when (isEditable) {
                    true -> NestTheme.colors.action.backgroundAlternate
                    false -> NestTheme.colors.action.background
                },
            )
            .padding(vertical = NestTheme.size.paddingVertical),
    ) {
        // fillMaxWidth(0.5f) gives the label half the row, and the inner Row below fills the
        // remaining width with the value and icon.
        Text(
            text = summaryItem.name,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(start = NestTheme.size.paddingStart)
                .align(Alignment.CenterVertically),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NestTheme.size.paddingStart,
                    end = NestTheme.size.paddingEnd,
                )
                .background(color = Color.Transparent),
        ) {
            // A local helper so both value branches share the bold primary style. The translated
            // branch calls it without a modifier because the vertical-centring modifier is given
            // to TranslationProvider instead.
            @Composable
            fun textContent(text: String, modifier: Modifier = Modifier) {
                Text(
                    text = text,
                    modifier = modifier,
                    color = NestTheme.colors.text.primary,
                    fontWeight = FontWeight.Bold,
                    style = NestTheme.typography.body,
                )
            }

            // The label set is built from string resources on every recomposition, so matching is
            // against label text in the current locale. An item whose name equals, for example,
            // the floor label has its value translated, while any other name shows its value
            // unchanged.
            val modifier = Modifier
                .align(Alignment.CenterVertically)
            // Values of these rows are shown through the translation provider
            if (setOf(
                    stringResource(StringResources.housing_form),
                    stringResource(StringResources.tenure),
                    stringResource(StringResources.total_rooms),
                    stringResource(StringResources.amenity_patio),
                    stringResource(StringResources.amenity_balcony),
                    stringResource(StringResources.services_cost),
                    stringResource(StringResources.year_construction),
                    stringResource(StringResources.floor),
                ).contains(summaryItem.name)
            ) {
                TranslationProvider(unTranslatedString = summaryItem.value, modifier = modifier) { translatedText ->
                    textContent(translatedText)
                }
            } else {
                textContent(summaryItem.value, modifier)
            }

            // The info icon appears only when infoOnClick is non-null, and clicking the surface
            // invokes it. Both colours fall back to Color.Black when LocalBlackColor has no
            // current value.
            summaryItem.infoOnClick?.let {
                Surface(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable { summaryItem.infoOnClick.invoke() },
                    shape = NestTheme.shape.material.small,
                    color = Color.Transparent,
                    contentColor = LocalBlackColor.current ?: Color.Black,
                ) {
                    NestIcon(
                        type = IconType.CircleInfo,
                        contentDescription = null,
                        modifier = Modifier,
                        color = LocalBlackColor.current ?: Color.Black,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewSummaryRow() {
    // isEditable is true, so this preview shows the row with the alternate background.
    val listItem = SummaryItem("Summary Item 123", "Summary value 123") {}
    NestApp {
        SummaryRow(
            summaryItem = listItem,
            isEditable = true,
        )
    }
}

@Preview
@ThemesPreview
@Composable
fun PreviewSummaryListContent() {
    // The first two items pass null as the click handler and the third passes a lambda, so only
    // the third row shows the info icon. The second item checks how a long value fits.
    val summaryList = listOf(
        SummaryItem("Summary 1", "Value 1", null),
        SummaryItem("Summary 2", "Here comes a very long BRF name", null),
        SummaryItem("Summary 3", "Value 3 info") {},
    )
    NestApp {
        SummaryListContent(summaryList = summaryList)
    }
}
