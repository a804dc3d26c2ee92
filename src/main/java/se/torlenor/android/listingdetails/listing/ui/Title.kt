/*
 * Draws the header block of a listing detail screen from preformatted strings: the street address,
 * an area row with a type icon, an optional publication date, asking and previous prices, a
 * highlighted sold price, and the listing's chip labels. Title makes every display decision from
 * its parameters and a tablet check, and holds no state besides that cached check. Each optional
 * value is hidden when it is null or blank. On tablets the date shares the area row, and on phones
 * it gets its own line below. TitlePreview renders three parameter combinations that exercise
 * those branches.
 */
package se.torlenor.android.listingdetails.listing.ui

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import se.torlenor.android.R.dimen as Dimens
import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.R.string as Strings
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.components.labels.ChipLabels
import se.torlenor.android.ui.components.spacer
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Renders the listing header; the price rows are tied to publishedDate, so callers must pass null
 * or "" as the date whenever the price should show.
 */
@Composable
fun Title(
    streetAddress: String,
    area: String,
    @DrawableRes areaIcon: Int,
    publishedDate: String?,
    price: String?,
    previousPrice: String?,
    changePercentage: String?,
    soldPrice: String?,
    labels: List<Label>
) {

    // The tablet check runs once when Title enters composition and is kept by remember without
    // keys, so recompositions reuse the cached Boolean instead of querying the Context each time.
    val isTablet = LocalContext.current.run {
        remember { this.isRunningOnTablet() }
    }
    // MaterialTheme is held only as a short handle; its typography and colorScheme getters still
    // read the current theme at each use, so the values follow the surrounding TorlenorApp3 theme.
    val themeViewScope = MaterialTheme

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Width is capped by fillMaxTorlenorContentWidth. The outer column's CenterHorizontally
        // centers this block when the screen is wider than that cap.
        Column(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(horizontal = TorlenorSize.space_medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The address heading is the only text that always renders, no matter which optional
            // fields are null.
            Text(
                text = streetAddress,
                modifier = Modifier.padding(TorlenorSize.space_medium),
                style = themeViewScope.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = themeViewScope.colorScheme.onSurface,
                textAlign = TextAlign.Start
            )

            // The two branches differ in where the date goes: on a tablet it sits at the right end
            // of the area row, and on a phone it sits on its own start-aligned line under the row.
            if (isTablet) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified leaves the drawable's own colours untouched instead of
                    // applying the content tint.
                    Icon(
                        painter = painterResource(id = areaIcon),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            end = dimensionResource(id = Dimens.space_small)
                        ),
                        tint = Color.Unspecified
                    )

                    Text(
                        text = area,
                        modifier = Modifier.padding(start = TorlenorSize.space_medium),
                        style = themeViewScope.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                        color = themeViewScope.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start
                    )

                    // The extension check also lets publishedDate be passed as a non-null String
                    // to Text below, which would otherwise not compile.
                    if (publishedDate.isNotNullNorBlank()) {
                        // The weighted Spacer takes all width the icon and area text leave free,
                        // pushing the date to the row's end; for example, a wide row with a short
                        // area name still shows the date flush right.
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = publishedDate,
                            modifier = Modifier.padding(TorlenorSize.space_medium),
                            style = themeViewScope.typography.bodyMedium,
                            fontWeight = FontWeight.Normal,
                            color = themeViewScope.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.End
                        )
                    }

                }
            } else {
                // Without CenterVertically, the icon and area text here align to the top, and the
                // area text's extra bottom padding separates the row from the date line below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = areaIcon),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            end = dimensionResource(id = Dimens.space_small)
                        ),
                        tint = Color.Unspecified
                    )

                    Text(
                        text = area,
                        modifier = Modifier.padding(start = TorlenorSize.space_medium, bottom = TorlenorSize.space_small),
                        style = themeViewScope.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                        color = themeViewScope.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start
                    )

                }

                // Sits outside the Row, so on phones the date wraps under the area line instead of
                // competing with it for width.
                if (publishedDate.isNotNullNorBlank()) {
                    Text(
                        text = publishedDate,
                        modifier = Modifier.padding(TorlenorSize.space_medium),
                        style = themeViewScope.typography.bodyMedium,
                        fontWeight = FontWeight.Normal,
                        color = themeViewScope.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // The asking price appears only when there is no date. In the first preview the date
            // is "", so "2 400 000 kr" shows. In the second it is "den 20 januari 2022", so the
            // price is skipped even though one is passed.
            if (price.isNotNullNorBlank() && publishedDate.isNullOrEmpty()) {
                Text(
                    text = price,
                    modifier = Modifier.padding(TorlenorSize.space_medium),
                    color = themeViewScope.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.sp,
                        lineHeight = 30.sp
                    )
                )
            }

            // Uses the same date rule as the price. When a previous price exists, the row shows it
            // struck through next to the change figure, for example "2 600 000 kr" then "+20%".
            if (previousPrice.isNotNullNorBlank() && publishedDate.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = previousPrice,
                        modifier = Modifier.padding(end = TorlenorSize.space_medium),
                        color = themeViewScope.colorScheme.onSurface,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = themeViewScope.typography.bodyLarge.copy(textDecoration = TextDecoration.LineThrough)
                    )

                    // A null change percentage renders as empty text, so the struck-through
                    // previous price still shows on its own.
                    Text(
                        text = changePercentage ?: "",
                        color = themeViewScope.colorScheme.onSurface,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = themeViewScope.typography.bodyLarge
                    )
                }

            }


            // The sold-price banner depends only on soldPrice, so it appears whether or not a date
            // is set; the second preview shows it with a date and the third hides it by passing
            // "".
            if (soldPrice.isNotNullNorBlank()) {
                // clip comes before background so the fill is cut to the rounded corners;
                // reversing the two would paint a square background behind the rounded clip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                        .background(TorlenorColors.soldPriceBackground),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label and the amount both use onPrimary so they share one text
                        // colour against soldPriceBackground.
                        Text(
                            text = stringResource(id = Strings.sold_price),
                            modifier = Modifier.padding(TorlenorSize.space_medium_plus),
                            color = themeViewScope.colorScheme.onPrimary,
                            fontWeight = FontWeight.Normal,
                            style = themeViewScope.typography.bodyLarge,
                            textAlign = TextAlign.Start
                        )

                        // Pushes the sold amount to the right edge of the banner, leaving the
                        // label at the start.
                        Spacer(Modifier.weight(1f))

                        Text(
                            text = soldPrice,
                            modifier = Modifier.padding(TorlenorSize.space_medium),
                            color = themeViewScope.colorScheme.onPrimary,
                            fontWeight = FontWeight.Bold,
                            style = themeViewScope.typography.bodyLarge,
                            textAlign = TextAlign.End
                        )
                    }
                }
            }

            // Passes the labels unfiltered with both display flags on; which categories actually
            // appear is decided inside ChipLabels.
            ChipLabels(
                labels = labels,
                showProductLabels = true,
                showFeatureLabels = true
            )
        }
    }
}

/**
 * Renders the header under the project's theme preview annotation, using fixed sample data.
 */
@ThemesPreview
@Composable
fun TitlePreview() {

    // One label per category (TYPE, FEATURE, PRODUCT) so the preview shows how ChipLabels treats
    // each kind.
    val mockedLabels = listOf(
        Label(
            category = LabelCategory.TYPE,
            identifier = LabelIdentifier.NEW_CONSTRUCTION_PROJECT,
            name = "Nybyggnadsprojekt"
        ),

        Label(
            category = LabelCategory.FEATURE,
            identifier = LabelIdentifier.BALCONY,
            name = "Balcony"
        ),

        Label(
            category = LabelCategory.PRODUCT,
            identifier = LabelIdentifier.PREMIUM,
            name = "Premium"
        )
    )

    TorlenorApp3 {
        // The Column stacks the three variants vertically, separated by spacer(), so they can be
        // compared in a single preview.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Empty date: the address, area, price, struck-through previous price with "+20%",
            // sold banner and labels all render.
            Title(
                streetAddress = "Mårdvägen 3",
                area = "KROKSTA, Örnsköldsvik",
                areaIcon = Drawables.ic_property_type_row_house,
                publishedDate = "",
                price = "2 400 000 kr",
                previousPrice = "2 600 000 kr",
                changePercentage = "+20%",
                soldPrice = "2 600 000 kr",
                labels = mockedLabels
            )

            spacer()

            // Same data plus a date: the date line appears, the price and previous-price rows are
            // suppressed, and the sold banner remains.
            Title(
                streetAddress = "Mårdvägen 3",
                area = "KROKSTA, Örnsköldsvik",
                areaIcon = Drawables.ic_property_type_row_house,
                publishedDate = "den 20 januari 2022",
                price = "2 400 000 kr",
                previousPrice = "2 600 000 kr",
                changePercentage = "+20%",
                soldPrice = "2 600 000 kr",
                labels = mockedLabels
            )

            spacer()

            // Date with every price field empty: only the address, area, date and labels remain,
            // which is the smallest layout the parameters allow besides a null date.
            Title(
                streetAddress = "Mårdvägen 3",
                area = "KROKSTA, Örnsköldsvik",
                areaIcon = Drawables.ic_property_type_row_house,
                publishedDate = "den 20 januari 2022",
                price = "",
                previousPrice = "",
                changePercentage = "",
                soldPrice = "",
                labels = mockedLabels
            )

        }
    }
}
