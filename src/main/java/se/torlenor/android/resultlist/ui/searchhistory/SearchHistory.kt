/*
 * Renders one saved listing search as a clickable card with a history icon on the left, two lines
 * of text in the middle and a search icon pushed to the right edge. SearchHistoryItem gets the
 * headline from locationsNameToString and the second line from listingSearchFormToString. That
 * second function needs the composition's current Context to reach string resources. Tapping the
 * card hands the same ListingSearch object back through onClick. The preview builds one sample
 * search to show the card in the themed previews.
 */
package se.torlenor.android.resultlist.ui.searchhistory

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.drawable as MapPinDrawables
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.search.util.filtersToString
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Stateless card that only reads listingSearch and reports taps, so the caller owns whatever
 * happens after a click. The object passed to onClick is exactly the one that was rendered, not a
 * copy or a rebuilt search.
 */
@Composable
fun SearchHistoryItem(
    modifier: Modifier = Modifier,
    listingSearch: ListingSearch,
    onClick: (ListingSearch) -> Unit,
) {
    NestApp {
        // Modifier order matters: the padding is applied before clickable, so the medium margin
        // around the card stays outside the touch area and the whole inner card surface reacts to
        // taps.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(NestTheme.size.medium)
                .clickable { onClick(listingSearch) },
            shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            colors = CardDefaults.cardColors(
                containerColor = NestTheme.colors.card.container,
            )
        ) {
            // IntrinsicSize.Min sets the row's height to its children's minimum intrinsic height,
            // which in practice comes from the two-line text column. The fillMaxHeight icon
            // columns can then stretch to that height and center their icons against the text.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(NestTheme.size.medium),
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(id = MapPinDrawables.ic_history),
                        contentDescription = "",
                        modifier = Modifier.padding(start = NestTheme.size.small),
                        tint = NestTheme.colors.secondary.color
                    )
                }
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(NestTheme.size.small),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The large bottom padding separates the location headline from the smaller
                    // caption line of filters below it.
                    Text(
                        text = listingSearch.locationsNameToString(),
                        modifier = Modifier
                            .padding(bottom = NestTheme.size.large),
                        color = NestTheme.colors.secondary.color,
                        style = NestTheme.typography.body
                    )
                    // The Context is read from the composition here because the extension function
                    // resolves localized filter labels through its resources.
                    Text(
                        text = listingSearch.listingSearchFormToString(LocalContext.current),
                        color = NestTheme.colors.secondary.color,
                        style = NestTheme.typography.caption
                    )
                }
                // The weighted Spacer takes all width left after the wrap-content text column, so
                // the search icon always sits at the right edge regardless of text length.
                Spacer(Modifier.weight(1f))

                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        NestTheme.icons.search,
                        contentDescription = "",
                        modifier = Modifier.padding(NestTheme.size.medium),
                        tint = NestTheme.colors.secondary.color
                    )
                }
            }
        }
    }
}

@ThemesPreview
@Composable
fun SearchHistoryItemPreview() {
    // Sample search for the preview with one district location and one housing form group; every
    // other filter is null or a fixed string.
    val listingSearch = ListingSearch(
        commercialForms = emptyList(),
        housingForms = listOf(HousingFormGroup.HOUSES),
        constructionStatus = null,
        collectionId = null,
        excludeCollectionId = null,
        soldUnchangedPriceId = null,
        locationIds = listOf("940124"),
        locations = listOf(
            Location(
                id = "940124",
                name = "\u00d6rsundsbro",
                locationType = "DISTRICT"
            )
        ),
        geometry = null,
        marker = null,
        excludeId = null,
        viewportGeometry = null,
        pin = null,
        viewport = null,
        boxWithGeometry = null,
        isActive = null,
        isPendingSale = null,
        isNewListing = null,
        isPublished = null,
        isSold = null,
        tenureForm = null,
        localWorkform = null,
        buildingYearRange = null,
        priceRange = null,
        askingPriceChange = null,
        balconyType = "INCLUDE",
        elevator = "INCLUDE",
        features = "all",
        fireplace = null,
        patioType = "INCLUDE",
        petsAllowed = "INCLUDE",
        pierType = "INCLUDE",
        saunaType = "INCLUDE",
        waterfront = "INCLUDE",
        financing = null,
        apartmentType = null,
    )

    NestApp {
        SearchHistoryItem(listingSearch = listingSearch, onClick = {})
    }
}

/**
 * Builds the caption from the labels returned by filtersToString, joined with the default ", "
 * separator, trimmed and lowercased. For example, labels "Houses" and "Plots" become "houses,
 * plots".
 */
fun ListingSearch.listingSearchFormToString(context: Context): String {
    val forms = this.filtersToString(context.resources)
    // ifEmpty swaps in only when no filter labels came back, turning the result into the single
    // "all types" string. A non-empty list passes through unchanged.
    val formString = forms
        .ifEmpty { listOf(context.resources?.getString(FilterStringResources.search_all_types)) }
        .joinToString().trim().lowercase()

    return formString
}
