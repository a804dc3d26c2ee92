/*
 * Renders an association section of a listing from a BrfSectionState. It draws a heading whose
 * trailing button fires onMoreClick, then either two subheaded lists of info rows or a neutral
 * banner. After that come an optional annual report button and a caption footer. Title, footer,
 * annualReport and onMoreClick are read from the state outside the branch, so both variants show
 * them; only the middle block depends on the variant. Each info row goes through InfoListItem,
 * which picks its accessory from whether a value exists.
 */
package se.torlenor.android.listingdetails.listing.ui.brf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import kotlinx.collections.immutable.persistentListOf
import unnamed.NestApp
import unnamed.R
import unnamed.spaceLarge
import unnamed.spaceLarger

/**
 * Everything shown and every click handler comes from state. The modifier applies only to the
 * outer Column; each child sets its own padding from NestTheme spacing.
 */
@Composable
internal fun BrfSection(state: BrfSectionState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The trailing chevron button is drawn for both variants, so onMoreClick is needed even
        // when there is no data.
        NestSectionHeading(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.spacing),
            text = state.title,
            action = NestSectionHeadingItemAction.buttonTrailingIcon(
                onClick = state.onMoreClick,
                label = stringResource(id = R.string.brf_section_more_link),
                iconType = IconType.ChevronRight,
            ),
        )
        // Only this block changes with the variant; the spacing, report button and footer below
        // are shared.
        when (state) {
            is BrfSectionState.WithData -> {
                NestSubheading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spacing),
                    title = stringResource(id = R.string.association_subheading_about),
                    prominence = NestSectionSubheadingProminence.Small,
                )
                // A divider is drawn under every row except the last; with three rows lastIndex is
                // 2, so rows 0 and 1 get dividers. An empty list draws no rows, but the subheading
                // above still shows.
                state.aboutItems.forEachIndexed { index, item ->
                    InfoListItem(item, showDivider = index != state.aboutItems.lastIndex)
                }
                NestSubheading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spacing),
                    title = stringResource(id = R.string.association_subheading_economy),
                    prominence = NestSectionSubheadingProminence.Small,
                )
                // Same divider rule as the about list, counted separately, so this group also ends
                // without a divider.
                state.economyItems.forEachIndexed { index, item ->
                    InfoListItem(item, showDivider = index != state.economyItems.lastIndex)
                }
            }

            is BrfSectionState.Empty -> {
                // Padded on all sides rather than only horizontally, unlike the other children.
                NestBanner(
                    modifier = Modifier.padding(NestTheme.size.spacing),
                    config = BannerConfig(
                        variant = BannerConfig.Variant.Neutral,
                        title = stringResource(id = R.string.association_empty_card_title),
                        subtitle = stringResource(id = R.string.association_empty_card_body),
                    ),
                )
            }
        }

        // This spacing is added in both variants, whether or not a report button follows.
        spaceLarge()

        // With a null annualReport both the button and the larger gap after it are skipped, so the
        // footer follows spaceLarge directly. The label formats the report year into the string
        // resource.
        state.annualReport?.let { annualReport ->
            NestButton(
                modifier = Modifier.padding(horizontal = NestTheme.size.spacing),
                label = stringResource(id = R.string.association_annual_report_document, annualReport.year),
                icon = ButtonIcon.LeadingIcon(IconType.Document),
                variant = ButtonVariant.Secondary,
                onClick = annualReport.onClick,
            )

            spaceLarger()
        }

        // The footer Text is composed even when its string is empty, as in the empty preview.
        Text(
            modifier = Modifier.padding(horizontal = NestTheme.size.spacing),
            text = state.footer,
            color = NestTheme.colors.text.footer,
            style = NestTheme.typography.caption,
        )
    }
}

/**
 * Preview of the data variant with a report, three about rows and two economy rows. Every row has
 * a value and no trailing icon or click handler.
 */
@ThemesPreview
@Composable
private fun BrfSectionPreview() {
    NestApp {
        BrfSection(
            state = BrfSectionState.WithData(
                footer = "Sammanställningen är baserad på nyckeltalsanalyser gjorda av Exempel Analys sedan det slutliga beslutet kring köp av lägenhet kan vara baserat på fler faktorer.",
                annualReport = BrfSectionState.Report(
                    year = 2019,
                    onClick = {},
                ),
                title = "Brf Solrosen",
                onMoreClick = {},
                aboutItems = persistentListOf(
                    BrfSectionState.InfoItem(
                        iconType = IconType.Calendar,
                        title = "Byggd",
                        value = "2019",
                        trailingIcon = null,
                        onClick = null,
                    ),
                    BrfSectionState.InfoItem(
                        iconType = IconType.PropertyApartment,
                        title = "Antal lägenheter",
                        value = "10",
                        trailingIcon = null,
                        onClick = null,
                    ),
                    BrfSectionState.InfoItem(
                        iconType = IconType.HouseSign,
                        title = "Boytta",
                        value = "Bostadsrätt",
                        trailingIcon = null,
                        onClick = null,
                    ),
                ),
                economyItems = persistentListOf(
                    BrfSectionState.InfoItem(
                        iconType = IconType.ChartDown,
                        title = "Skuldsättning",
                        value = "97 606 kr/kvm",
                        trailingIcon = null,
                        onClick = null,
                    ),
                    BrfSectionState.InfoItem(
                        iconType = IconType.Chart,
                        title = "Årlig skuldsättningsminskning",
                        value = "3 596 kr/kvm",
                        trailingIcon = null,
                        onClick = null,
                    ),
                ),
            ),
        )
    }
}

@ThemesPreview
@Composable
private fun BrfSectionPreviewEmpty() {
    NestApp {
        // Empty variant with no report and an empty footer, so the visible content is the heading,
        // the banner and the spacing.
        BrfSection(state = BrfSectionState.Empty(title = "Brf Solrosen", annualReport = null, footer = "", onMoreClick = {}))
    }
}

/**
 * Maps one InfoItem to a list row with its icon as artwork; the caller decides showDivider.
 */
@Composable
private fun InfoListItem(item: BrfSectionState.InfoItem, showDivider: Boolean) {
    // A non-null value gets a value accessory carrying trailingIcon and onClick as given, either
    // of which may be null. A null value falls back to a text accessory with the shared
    // missing-data string, dropping the icon and click handler.
    NestListItem(
        artwork = Artwork.Icon(item.iconType),
        title = item.title,
        accessory = item.value
            ?.let {
                ListItemModel.createValueIcon(
                    value = it,
                    iconType = item.trailingIcon,
                    onClick = item.onClick,
                )
            } ?: ListItemModel.createText(label = stringResource(id = R.string.common_missing_data)),
        showDivider = showDivider,
    )
}
