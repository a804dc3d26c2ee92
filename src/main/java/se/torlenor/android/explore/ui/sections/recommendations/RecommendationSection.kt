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
import se.torlenor.android.ui.components.listingcard.small.previewSmallListingCardData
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
import unnamed.StringResources
import unnamed.spaceMedium
import unnamed.spaceSmall

/**
 * Draws the recommendations section for the given resource state. Every user action goes out
 * through a callback.
 */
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
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The four branches are Data, Empty, Error and Loading. Only Data and Error show the
        // title, so the Empty and Loading states render without a heading.
        when (resource) {
            is Resource.Data -> {
                Text(
                    text = stringResource(StringResources.recommendations_title),
                    style = NestTheme.typography.title,
                    color = NestTheme.colors.text.primary,
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                )

                // A medium gap follows the title and a small gap follows the subtitle.
                spaceMedium()

                Text(
                    text = stringResource(StringResources.recommendations_subtitle),
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.secondary,
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                )

                spaceSmall()

                // Unlike the texts above, the carousel gets no contentPadding modifier. Card
                // clicks and per-card content, which gets a card and an Int, are passed straight
                // to the caller.
                ListingCarousel(
                    listings = resource.data.listingCards.rememberListingCardDataList(),
                    cardContent = listingCardContent,
                    onCardClick = onListingClick,
                )
            }
            // An empty result shows the nudge card in place of the title and carousel. Its action
            // and dismiss go to the caller, and this composable keeps no dismissed state.
            Resource.Empty -> {
                RecommendationNudgeCard(
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                    onActionClick = onNudgeActionClick,
                    onDismiss = onNudgeDismiss,
                )
            }
            is Resource.Error -> {
                // The error branch repeats the Data title, so the section keeps its heading when
                // loading fails. Only the banner's retry button calls onRetryClick.
                Text(
                    text = stringResource(StringResources.recommendations_title),
                    style = NestTheme.typography.title,
                    color = NestTheme.colors.text.primary,
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                )

                spaceMedium()

                NestBanner(
                    config = BannerConfig(
                        variant = BannerConfig.Variant.Danger,
                        title = stringResource(StringResources.common_error_title),
                        message = stringResource(StringResources.error_common_message),
                        accessory = AccessoryLayout.Button(
                            label = stringResource(StringResources.common_retry),
                            onClick = onRetryClick,
                            buttonVariant = ButtonVariant.Secondary,
                        ),
                    ),
                    modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding)
                )
            }
            Resource.Loading -> {
                // The indicator's height comes from the theme's indicatorHeight, not from the
                // section's content.
                LoginLoadingIndicator(
                    modifier = Modifier.height(NestTheme.size.indicatorHeight),
                )
            }
        }
    }
}

@Composable
@ThemesPreview
fun RecommendationSectionPreview() {
    NestApp {
        // The preview cards mix default data with overrides of optional fields, including a
        // negative priceChange.
        RecommendationSection(
            resource = Resource.Data(
                data = Recommendations(
                    turnKey = "1",
                    listingCards = persistentListOf(
                        previewSmallListingCardData(),
                        previewSmallListingCardData(title = "Lyxlägenhet i Göteborg", livingArea = 100.0f, rooms = 4f, fee = 3500, choices = persistentListOf("Öppen planlösning")),
                        previewSmallListingCardData(title = "Nybyggd radhus i Malmö", livingArea = 125.0f, rooms = 4.5f, streetAddress = "Exempelvägen 1", postalAddress = "123 45 Exempelstad", priceChange = -10.3f),
                        previewSmallListingCardData(title = "Stort hus i Stockholm", livingArea = 150.0f, rooms = 6f)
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
        // Preview of the Empty branch. All callbacks do nothing.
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
        // Preview of the Error branch, using Resource.Error.Unknown().
        RecommendationSection(
            resource = Resource.Error.Unknown(),
            listingCardContent = { _, _ -> },
            onListingClick = {},
            onNudgeActionClick = {},
            onNudgeDismiss = {},
            onRetryClick = {},
        )
    }
}
