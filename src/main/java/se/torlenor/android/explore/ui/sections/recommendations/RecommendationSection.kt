/*
 * Renders the recommendations block of the explore screen as one vertical column whose content
 * depends on which of four Resource states holds the Recommendations. Loaded data shows a title, a
 * subtitle and a horizontal listing carousel. An empty result shows only a nudge card, an error
 * repeats the title above a danger banner with a retry button, and loading shows a single
 * indicator. The section keeps no state of its own: every user action leaves through a callback
 * parameter, so the caller decides how to refresh the resource or hide the nudge. Three previews
 * render the data, empty and error states.
 */
package se.torlenor.android.explore.ui.sections.recommendations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.explore.ui.sections.recommendations.component.RecommendationNudgeCard
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.rememberListingCardDataList
import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.Recommendations
import unnamed.Resource
import se.torlenor.android.R.string as StringResources
import unnamed.spaceMedium
import unnamed.spaceSmall

@Composable
fun RecommendationSection(
    modifier: Modifier = Modifier,
    resource: Resource<Recommendations>,
    listingCardContent: (ListingCardData, Int) -> Unit,
    onListingClick: (ListingCardData) -> Unit,
    onNudgeActionClick: () -> Unit,
    onNudgeDismiss: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The modifier reaches only this outer Column. Each title, subtitle, nudge card and banner
    // sets its own horizontal content padding, while the carousel and the loading indicator get
    // none here.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Data and Error are matched by type with "is" because they carry values. Empty and
        // Loading are matched by equality, as single instances.
        when (resource) {
            is Resource.Data -> {
                Text(
                    text = stringResource(StringResources.recommendations_title),
                    style = NestTheme.typography.title,
                    color = NestTheme.colors.text.primary,
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                )

                spaceMedium()

                Text(
                    text = stringResource(StringResources.recommendations_subtitle),
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.secondary,
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                )

                spaceSmall()

                // The carousel is built from resource.value.listingCards, so it appears only once
                // data has loaded.
                ListingCarousel(
                    items = rememberListingCardDataList(resource.value.listingCards),
                    onItemClick = listingCardContent,
                    onSaveClick = onListingClick,
                )
            }
            Resource.Empty -> {
                // Empty shows neither the title nor the subtitle, so the section shrinks to the
                // nudge card. Dismissing it only calls onNudgeDismiss, and the caller decides
                // whether the card goes away.
                RecommendationNudgeCard(
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                    onCtaClick = onNudgeActionClick,
                    onDismiss = onNudgeDismiss,
                )
            }
            is Resource.Error -> {
                Text(
                    text = stringResource(StringResources.recommendations_title),
                    style = NestTheme.typography.title,
                    color = NestTheme.colors.text.primary,
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                )

                spaceMedium()

                // The banner uses generic error strings and reads nothing from the Error value, so
                // every failure looks the same. The retry button only calls onRetryClick.
                NestBanner(
                    config = BannerConfig(
                        variant = BannerConfig.Variant.Danger,
                        title = stringResource(StringResources.common_error_title),
                        subtitle = stringResource(StringResources.error_common_message),
                        bottomAccessory = AccessoryLayout.Button(
                            label = stringResource(StringResources.common_retry),
                            onClick = onRetryClick,
                            buttonVariant = ButtonVariant.Secondary,
                        ),
                    ),
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding)
                )
            }
            Resource.Loading -> {
                // While loading, only an indicator as tall as a standard button is shown, which
                // keeps the section short until a result arrives.
                LoginLoadingIndicator(
                    modifier = Modifier.height(NestTheme.size.buttonSize),
                )
            }
        }
    }
}

@Composable
@ThemesPreview
fun RecommendationSectionPreview() {
    NestApp {
        // Four cards copied from one sample with distinct ids and addresses give the carousel
        // several items to show.
        RecommendationSection(
            resource = Resource.Data(
                value = Recommendations(
                    listingCards = persistentListOf(
                        ListingCard.sample,
                        ListingCard.sample.copy(id = "2", address = "Lyxlägenhet i Göteborg"),
                        ListingCard.sample.copy(id = "3", address = "Nybyggd radhus i Malmö"),
                        ListingCard.sample.copy(id = "4", address = "Stort hus i Stockholm"),
                    ),
                )
            ),
            listingCardContent = { _, _ -> },
            onListingClick = {},
            onNudgeActionClick = {},
            onNudgeDismiss = {},
            onRetryClick = {},
        )
    }
}

@Composable
@ThemesPreview
fun RecommendationSectionEmptyPreview() {
    NestApp {
        // Only the nudge card renders in this state, so the listing and retry callbacks are never
        // reached.
        RecommendationSection(
            resource = Resource.Empty,
            listingCardContent = { _, _ -> },
            onListingClick = {},
            onNudgeActionClick = {},
            onNudgeDismiss = {},
            onRetryClick = {},
        )
    }
}

@Composable
@ThemesPreview
fun RecommendationSectionErrorPreview() {
    NestApp {
        // Preview of the Error branch, using Resource.Error().
        RecommendationSection(
            resource = Resource.Error(),
            listingCardContent = { _, _ -> },
            onListingClick = {},
            onNudgeActionClick = {},
            onNudgeDismiss = {},
            onRetryClick = {},
        )
    }
}
