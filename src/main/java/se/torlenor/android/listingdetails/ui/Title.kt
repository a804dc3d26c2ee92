/*
 * Renders the header block of a listing detail view in Jetpack Compose. It shows an optional
 * title, then an icon with an area line, an optional date, price information and finally a label
 * chip group. Title lays all of this out, and TitlePreview feeds it three sample argument sets
 * under the app theme. The date argument controls the price section: a non-empty date leaves out
 * the current price and the old price row, while the sold price box depends only on soldPrice. The
 * area and date row is laid out differently on tablets, and the tablet check runs once and is
 * remembered.
 */
package se.torlenor.android.listingdetails.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import se.torlenor.android.R.dimen as DimensionIds
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.labels.LabelChipGroup
import se.torlenor.android.common_compose.components.multiScreenWidthContent
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier

/**
 * Every value arrives as an already formatted string, so nothing is parsed or computed here.
 * Nullable arguments are checked before their elements are emitted, so a missing value just drops
 * that piece of the layout. iconRes must be a drawable resource id, as the annotation and
 * painterResource require. The labels list always ends the inner column through LabelChipGroup,
 * capped by ChipLabelsMax.LARGE_CARD.
 */
@Composable
fun Title(
    title: String?,
    area: String,
    @DrawableRes
    iconRes: Int,
    date: String?,
    price: String?,
    oldPrice: String?,
    priceChange: String?,
    soldPrice: String?,
    labels: List<Label>,
) {
    // The context is read from the composition so that the tablet check below can query it.
    val context = LocalContext.current
    // remember with no keys runs the check on first composition and keeps the result while this
    // Title stays in the composition, so recompositions do not query the context again.
    val isTablet = remember { context.isRunningOnTablet() }

    // The outer column fills the width and centers the inner column horizontally. The inner
    // column's own width comes from multiScreenWidthContent.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .multiScreenWidthContent()
                .padding(horizontal = TorlenorSize.space_medium),
            verticalArrangement = Arrangement.Top
        ) {
            // A null title emits nothing, so the area row becomes the first element.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(TorlenorSize.space_medium),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // Tablet and phone differ in where the date goes. On a tablet it shares the area row
            // at the far end, and on a phone it sits on its own line below.
            if (isTablet) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Color.Unspecified turns off tinting, so the drawable keeps its own colors
                    // instead of taking the content color.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier.padding(end = dimensionResource(id = DimensionIds.space_small)),
                        tint = Color.Unspecified
                    )

                    Text(
                        text = area,
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The weighted Spacer takes all the width left after the icon and area, which
                    // pushes the following date text to the right edge.
                    if (date.isNotNullNorEmpty()) {
                        // If tablet and date has value, use Spacer to push the date to the right edge
                        Spacer(modifier = Modifier.weight(1f))
                        // The date is non-empty by the check above; the elvis fallback only
                        // satisfies the nullable type.
                        Text(
                            text = date ?: "",
                            modifier = Modifier
                                .padding(TorlenorSize.space_medium),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            } else {
                // This phone row has no vertical centering. The area text gets extra bottom
                // padding to separate it from the date line below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier.padding(end = dimensionResource(id = DimensionIds.space_small)),
                        tint = Color.Unspecified
                    )

                    Text(
                        text = area,
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium, bottom = TorlenorSize.space_small),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // On a phone the date is a separate, left-aligned bold line under the area row.
                if (date.isNotNullNorEmpty()) {
                    Text(
                        text = date ?: "",
                        modifier = Modifier
                            .padding(TorlenorSize.space_medium),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // If price and not sold date
            if (price.isNotNullNorEmpty() && (date == null || date.isEmpty())) {
                val priceText = price ?: stringResource(id = ResourceIds.missing_price)
                // The style is spelled out inline rather than taken from the theme typography:
                // bold 24sp text with a 30sp line height and no letter spacing.
                Text(
                    text = priceText,
                    modifier = Modifier
                        .padding(TorlenorSize.space_medium),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 24.sp,
                        lineHeight = 30.sp,
                        letterSpacing = 0.sp
                    )
                )
            }

            // If old price and not sold
            if (oldPrice.isNotNullNorEmpty() && (date == null || date.isEmpty())) {
                // The old price is struck through and followed on the same line by priceChange. A
                // null priceChange shows as empty text. This row depends only on oldPrice and the
                // date, so a priceChange without an oldPrice is never shown.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = oldPrice ?: "",
                        modifier = Modifier
                            .padding(end = TorlenorSize.space_medium),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge.copy(textDecoration = TextDecoration.LineThrough)
                    )
                    Text(
                        text = priceChange ?: "",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            if (soldPrice.isNotNullNorEmpty()) {
                // clip comes before background so the surface fill is cut to the rounded corners;
                // in the other order the fill would paint square corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                        .background(TorlenorColors.LocalColors.current.surface),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The sold price caption is a fixed string resource on the left. The value
                        // itself is pushed to the right edge by the weighted Spacer below.
                        Text(
                            text = stringResource(id = ResourceIds.sold_price),
                            modifier = Modifier
                                .padding(TorlenorSize.space_medium_plus),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        soldPrice?.let {
                            // The Spacer's weight takes the remaining row width, so the sold price
                            // text lands at the end opposite the caption.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(TorlenorSize.space_medium),
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }

            // Labels
            LabelChipGroup(labels, ChipLabelsMax.LARGE_CARD, false, true)
        }
    }
}

/**
 * Renders three Title variants, separated by CardSpacers, inside TorlenorApp3 so the date and
 * price branches can be compared side by side.
 */
@ThemesPreview
@Composable
fun TitlePreview() {
    // The three labels have different categories, which gives the chip group varied content to lay
    // out.
    val labels = listOf(
        Label(LabelCategory.TYPE, LabelIdentifier.NEW_CONSTRUCTION_PROJECT, "Nybyggnadsprojekt"),
        Label(LabelCategory.FEATURE, LabelIdentifier.BALCONY, "Balcony"),
        Label(LabelCategory.PRODUCT, LabelIdentifier.PREMIUM, "Premium")
    )
    TorlenorApp3 {
        Column(modifier = Modifier) {
            // With an empty date, both date checks let the price line and the struck-through old
            // price row with "+20%" through. The sold price box is also drawn because soldPrice is
            // set.
            Title(
                "Exempelgatan 12",
                "KROKSTA, Örnsköldsvik",
                DrawableIds.ic_property_type_row_house,
                "",
                "2 400 000 kr",
                "2 600 000 kr",
                "+20%",
                "2 600 000 kr",
                labels
            )
            CardSpacers()
            // This call uses the same values plus a date. The date is drawn, the date check
            // suppresses the price line and the old price row, and only the sold price box remains
            // of the price section.
            Title(
                "Exempelgatan 12",
                "KROKSTA, Örnsköldsvik",
                DrawableIds.ic_property_type_row_house,
                "den 20 januari 2022",
                "2 400 000 kr",
                "2 600 000 kr",
                "+20%",
                "2 600 000 kr",
                labels
            )
            CardSpacers()
            // The date is set and every price string is empty. The date already suppresses the
            // price and old price rows, so this case shows the header with no price values.
            Title(
                "Exempelgatan 12",
                "KROKSTA, Örnsköldsvik",
                DrawableIds.ic_property_type_row_house,
                "den 20 januari 2022",
                "",
                "",
                "",
                "",
                labels
            )
        }
    }
}
