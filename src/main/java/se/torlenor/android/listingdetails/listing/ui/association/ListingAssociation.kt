/*
 * Renders a housing cooperative's section of a listing page as one Compose column. It shows a
 * heading with an optional new tag, an optional highlighted block with tags, the about and economy
 * detail lists, the rating, a report purchase, an optional subscription block and an error-report
 * button. Taps go through remembered lambdas that record an analytics event on an
 * AssociationActions built from the GA4 tracker and listing page, then open a URL or forward to
 * the caller's AssociationCallbacks. The column's position and the screen height in pixels feed
 * TrackComponentImpression, which shares the caller-owned hasImpressionReported flag. Two previews
 * render it with a full sample and a mostly null one.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.R.string as ListingStrings
import se.torlenor.android.listingdetails.utils.TrackComponentImpression
import se.torlenor.android.ui.components.spacerMedium
import se.torlenor.android.ui.components.spacerSmall
import se.torlenor.android.ui.components.asscociation.AssociationBoardProductSection
import se.torlenor.android.ui.components.asscociation.AssociationBuyReport
import se.torlenor.android.ui.components.asscociation.AssociationDetailsListAbout
import se.torlenor.android.ui.components.asscociation.AssociationDetailsListEconomy
import se.torlenor.android.ui.components.asscociation.AssociationHighlightedInfo
import se.torlenor.android.ui.components.asscociation.AssociationRatingSection
import se.torlenor.android.ui.nest.components.button.ButtonAccessory
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.sectionheading.SectionHeadingAccessory
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagGroup
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import xs.AssociationCallbacks
import ys.AssociationActions
import zo.HousingCooperative
import zo.HousingCooperative.AnnualReport
import zo.HousingCooperative.MonthlyFee
import zo.HousingCooperative.PricePerSquareMeter
import zo.HousingCooperative.Tag

/**
 * Lays out the association section for the given cooperative and wires every tap to analytics plus
 * a URL or caller callback; hasImpressionReported is owned by the caller and passed through to
 * impression tracking, and isNew only decides whether the promoted new tag appears next to the
 * name.
 */
@Composable
internal fun ListingAssociation(
    hasImpressionReported: MutableState<Boolean>,
    listingPage: ListingPage,
    housingCooperative: HousingCooperative,
    associationCallbacks: AssociationCallbacks,
    isNew: Boolean
) {
    val ga4Tracker = Ga4TrackerLocal.current
    // Remembered without keys, so the AssociationActions built on first composition is kept for
    // the life of this call site even if listingPage or the tracker later differ.
    val associationActions by remember { mutableStateOf(AssociationActions(ga4Tracker, listingPage)) }
    val uriHandler = LocalUriHandler.current
    // Converts the screen height from dp to pixels with the current density, so an 800 dp screen
    // at density 2.75 gives 2200 px, the unit TrackComponentImpression compares layout coordinates
    // against.
    val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    val associationName = housingCooperative.name
    // Stays null until the column's first layout pass writes it, so impression tracking first runs
    // with no coordinates.
    var componentCoordinates: LayoutCoordinates? by remember { mutableStateOf(null) }
    val rating = housingCooperative.rating

    // Keyed on the cooperative and URI handler so a new cooperative produces a lambda that reads
    // its own subscription URL; associationActions needs no key because it is itself remembered.
    val onReadMore: (label: String) -> Unit =
        remember(
            housingCooperative,
            uriHandler
        ) {
            {
                // When plusSubscriptionUrl is null nothing is logged or opened, and the
                // subscription section that calls this is not shown in that case either.
                housingCooperative.plusSubscriptionUrl?.let { url ->
                    associationActions.readMoreAndSubscribe(url, it)
                    uriHandler.openUri(url)
                }
            }
        }

    val onMoreInfo: (label: String) -> Unit =
        remember(
            housingCooperative,
            uriHandler
        ) {
            {
                // Logs the event before opening, so the event is recorded even if opening the
                // cooperative URL then fails.
                associationActions.openMoreInfo(housingCooperative.url, it)
                uriHandler.openUri(housingCooperative.url)
            }
        }
    // The download event is logged unconditionally, but the URI handler is only called when both
    // the annual report and its url are present.
    val onDownloadReport =
        remember(
            housingCooperative,
            uriHandler
        ) {
            { label: String ->
                associationActions.downloadReport(label)
                housingCooperative.annualReport?.url?.let {
                    uriHandler.openUri(it)
                }
            }
        }

    // Uses the cooperative's analysis URL both for the analytics event and as the page to open.
    val onBuyReport: (label: String) -> Unit =
        remember(
            housingCooperative,
            uriHandler
        ) {
            {
                associationActions.buyReport(housingCooperative.analysisUrl, it)
                uriHandler.openUri(housingCooperative.analysisUrl)
            }
        }

    // Keyed only on the callbacks; unlike the URL lambdas it runs the caller's callback first and
    // logs afterwards.
    val onBoardClick = remember(associationCallbacks) {
        {
            associationCallbacks.onBoardProductClicked()
            associationActions.boardProductClicked()
        }
    }

    // Each layout or position change stores fresh coordinates; because the state is read below,
    // writing it recomposes this function and hands TrackComponentImpression the new values.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                componentCoordinates = coordinates
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier =
            Modifier
                .padding(horizontal = NestTheme.size.h())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the heading take all width left over, pushing the optional tag to the
            // row's end.
            NestSectionHeading(
                prominence = NestSectionHeadingProminence.Medium,
                text = associationName,
                modifier = Modifier
                    .weight(1f)
            )

            if (isNew) {
                NestDisplayTag(
                    params =
                    NestDisplayTagParams(
                        text = stringResource(ListingStrings.association_promotion_tag_new),
                        tagStyle = NestDisplayTagParams.TagStyle.PROMOTED
                    ),
                    modifier =
                    Modifier
                        .padding(start = NestTheme.size.h())
                )
            }
        }

        // Fixed subtitle aligned to the column's start despite the column centring children
        // horizontally.
        Text(
            modifier =
            Modifier
                .padding(horizontal = NestTheme.size.h())
                .align(Alignment.Start),
            text = stringResource(
                ListingStrings.association_heading_collaboration_with_allabrf
            ),
            style = NestTheme.typography.c(),
            color = NestTheme.colors.d().d()
        )

        spacerMedium()

        // The whole highlighted block, including its tags and trailing spacer, is skipped when the
        // cooperative has no highlighted section.
        housingCooperative.highlightedSection?.let { highlightedSection ->
            val onClick =
                remember(highlightedSection, associationCallbacks) {
                    {
                        // Logs the section title, then tells the caller whether this section is
                        // the high-rating type; a TAG section, as in the preview sample, passes
                        // false.
                        associationActions.highlightedSectionClicked(highlightedSection.title)
                        associationCallbacks.onHighRatingToggled(
                            highlightedSection.type == HousingCooperativeHighlightedSectionType.HIGH_RATING
                        )
                    }
                }

            AssociationHighlightedInfo(
                ratingCategory =
                when (highlightedSection.type) {
                    // A category is passed only for a HIGH_RATING section with a rating; the enum
                    // constant's name is used, so value aaa becomes the text aaa.
                    HousingCooperativeHighlightedSectionType.HIGH_RATING ->
                        rating
                            ?.value
                            ?.name
                    else -> null
                },
                infoSection = highlightedSection,
                onClicked = onClick
            )

            spacerMedium()

            // Maps tags one to one, keeping duplicates, so the preview sample's six tags yield six
            // chips; weightTags is forwarded unchanged.
            NestDisplayTagGroup(
                itemList =
                highlightedSection.tags.map {
                    NestDisplayTagParams(
                        text = it.name,
                        icon = NestTheme.icons.v(),
                        tagStyle = NestDisplayTagParams.TagStyle.DEFAULT,
                        iconColor = NestTheme.colors.b().z()
                    )
                },
                weightTags = true
            )

            spacerSmall()
        }

        // Click handlers come straight from the caller's callbacks, with no analytics logged here.
        AssociationDetailsListAbout(
            isOwnedLand = housingCooperative.isOwnedLand,
            memberCount = housingCooperative.memberCount,
            constructionYear = housingCooperative.constructionYear,
            hasOwnSupply = housingCooperative.hasOwnSupply,
            onDetailsClick = associationCallbacks.onDetailsClicked,
            onLinkClick = associationCallbacks.onLinkClicked
        )

        spacerMedium()

        // Body text and icon accessory are exclusive: with no rating only the economy body text
        // shows, with a rating only the icon that fires onBoardClick shows.
        NestSubheading(
            title = stringResource(ListingStrings.association_economy_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.h()),
            text = when (housingCooperative.rating) {
                null -> stringResource(ListingStrings.association_economy_body)
                else -> null
            },
            accessory = when (housingCooperative.rating) {
                null -> null
                else -> SectionHeadingAccessory.icon(
                    icon = NestTheme.icons.V(),
                    onClick = onBoardClick
                )
            }
        )

        // Skips the separate rating section when the highlighted section is HIGH_RATING, since
        // that block already receives the rating category.
        if (rating != null && housingCooperative.highlightedSection?.type != HousingCooperativeHighlightedSectionType.HIGH_RATING) {
            AssociationRatingSection(
                rating.value.name
            )
            spacerMedium()
        }

        // Missing price per square metre or monthly fee amounts are passed as empty strings, not
        // null.
        AssociationDetailsListEconomy(
            pricePerSquareMeter = housingCooperative.pricePerSquareMeter?.amount ?: "",
            monthlyFee = housingCooperative.monthlyFee?.amount ?: "",
            annualReport = housingCooperative.annualReport,
            onMoreInfo = onMoreInfo,
            onDownloadReport = onDownloadReport
        )

        spacerMedium()

        // Shown for every cooperative, regardless of rating or report data.
        AssociationBuyReport(onClick = onBuyReport)

        spacerMedium()
        // Same null check as onReadMore, so the subscription section and its spacer exist only
        // when a subscription URL does.
        if (housingCooperative.plusSubscriptionUrl != null) {
            AssociationBoardProductSection(onReadMore)
            spacerMedium()
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Forwards the caller's report-error callback directly, with no analytics event.
            NestButton(
                onClick = associationCallbacks.onReportErrorClicked,
                modifier = Modifier.padding(horizontal = NestTheme.size.f()),
                label = stringResource(ListingStrings.association_report_error),
                accessory = ButtonAccessory.ButtonIcon(icon = NestTheme.icons.H0),
                variant = ButtonVariant.Tertiary,
                size = ButtonSize.Small,
                behaviour = ButtonBehaviour.Flex
            )
        }

        spacerMedium()
    }

    // Called after the column in the same composition, receiving null coordinates on the first
    // pass and real ones once layout has run.
    TrackComponentImpression(
        componentCoordinates = componentCoordinates,
        hasImpressionReported = hasImpressionReported,
        screenHeight = screenHeight,
        name = associationName,
        actions = associationActions
    )
}

/**
 * Previews the fully populated sample in night and day modes at a 1430 dp height, with no-op
 * callbacks and a fresh unreported impression flag.
 */
@Composable
@Preview(heightDp = 1430, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(heightDp = 1430, uiMode = Configuration.UI_MODE_NIGHT_NO)
fun ListingAssociationWithPlusPreview() {
    NestApp { _ ->
        ListingAssociation(
            hasImpressionReported = remember { mutableStateOf(false) },
            listingPage = ListingPage(),
            housingCooperative = housingCooperativeExampleWithPlus,
            associationCallbacks =
            AssociationCallbacks(
                onLinkClicked = {},
                onReportErrorClicked = {},
                onBoardProductClicked = {},
                onDetailsClicked = {},
                onHighRatingToggled = {}
            ),
            isNew = false
        )
    }
}

/**
 * Previews the sparse sample, which exercises the null branches: no highlighted block, economy
 * body text instead of the icon, no rating section and no subscription section.
 */
@Composable
@Preview(heightDp = 1430, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(heightDp = 1430, uiMode = Configuration.UI_MODE_NIGHT_NO)
fun ListingAssociationWithoutPlusPreview() {
    NestApp { _ ->
        ListingAssociation(
            hasImpressionReported = remember { mutableStateOf(false) },
            listingPage = ListingPage(),
            housingCooperative = housingCooperativeExampleWithoutPlus,
            associationCallbacks =
            AssociationCallbacks(
                onLinkClicked = {},
                onReportErrorClicked = {},
                onBoardProductClicked = {},
                onDetailsClicked = {},
                onHighRatingToggled = {}
            ),
            isNew = false
        )
    }
}

/**
 * Sample with every optional field set; its highlighted section is TAG type, so the rating appears
 * in its own section rather than in the highlighted block.
 */
internal val housingCooperativeExampleWithPlus =
    HousingCooperative(
        name = "BRF Majblomma i Enskede",
        isOwnedLand = true,
        memberCount = 100,
        constructionYear = 1990,
        hasOwnSupply = true,
        url = "https//allabrfUrl",
        analysisUrl = "https//allabrfAnalysisUrl",
        highlightedSection =
        HousingCooperative.HighlightedSection(
            title = "highlighted Section title",
            body = null,
            type = HousingCooperativeHighlightedSectionType.TAG,
            tags = listOf(
                Tag("tag1"),
                Tag("tag2"),
                Tag("tag1"),
                Tag("tag2"),
                Tag("tag1"),
                Tag("tag2")
            )
        ),
        annualReport =
        AnnualReport(
            url = "https//allabrfAnnualReport",
            year = 1993
        ),
        hasPreviousCommittedProperty = true,
        plusSubscriptionUrl = "https//allabrfPlusSubscriptionUrl",
        rating = HousingCooperative.Rating(
            score = 1994,
            value = HousingCooperativeRatingValue.aaa
        ),
        monthlyFee = MonthlyFee(amount = "5000 kr/mån"),
        pricePerSquareMeter = PricePerSquareMeter(amount = "5000 kr/m2")
    )

/**
 * Sample with each nullable field null, including rating, annual report, subscription URL and both
 * amounts, which therefore render as empty strings.
 */
internal val housingCooperativeExampleWithoutPlus =
    HousingCooperative(
        name = "BRF Majblomma i Enskede",
        isOwnedLand = false,
        memberCount = null,
        constructionYear = 1990,
        hasOwnSupply = true,
        url = "",
        analysisUrl = "",
        highlightedSection = null,
        annualReport = null,
        hasPreviousCommittedProperty = true,
        plusSubscriptionUrl = null,
        rating = null,
        monthlyFee = null,
        pricePerSquareMeter = null
    )
