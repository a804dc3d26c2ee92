/*
 * Renders a listing as either a clickable card or a clickable list row, both of which delegate to
 * one private layout that picks a compact or an expanded arrangement from the screen size class.
 * In the compact arrangement, images sit above a padded column with the information section and
 * optional labels. In the expanded arrangement, a SubcomposeLayout measures the images first at
 * half the available width, then fits the information column beside them in the same height.
 * Labels run their texts through TranslationProvider, and the broker and agency details appear
 * only in the expanded arrangement's lower row.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.components.InformationSection
import se.torlenor.android.ui.components.listingcard.components.SaveButton
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagGroup
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.sharedBoundsModifier
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.ui.components.listingcard.ListingCardImageSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import unnamed.NestApp
import unnamed.NestSpacer
import unnamed.getIconAndTint

@Suppress("LongMethod", "LongParameterList")
@Composable
fun ListingLargeCard(
    data: ListingCardData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onRemove: (() -> Unit)? = null,
) {
    // The card gets more inner padding on expanded screens; the same value is applied on all four
    // sides of the information column.
    val cardPadding = if (showExpandedLayout()) NestTheme.size.large else NestTheme.size.medium
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = NestTheme.shape.rounded.xl,
        colors = CardDefaults.cardColors(
            containerColor = NestTheme.colors.background.card,
        ),
    ) {
        // A card always hides value-added content and image badges, so labels come from
        // nonVasInfoLabels and no description is shown in the expanded arrangement.
        ListingLarge(
            data = data,
            onRemove = onRemove,
            isCard = true,
            showVas = false,
            showImageBadges = false,
            padding = PaddingValues(cardPadding),
        )
    }
}

@Composable
@Suppress("LongParameterList", "LongMethod")
fun ListingLargeListItem(
    data: ListingCardData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onRemove: (() -> Unit)? = null,
    onPageChanged: ((Int) -> Unit)? = null,
    showVas: Boolean = true,
) {
    // On compact screens the information column has no horizontal padding, so its text lines up
    // with the edges of the images; only the small vertical gap remains.
    val (verticalPadding, horizontalPadding) = when {
        showExpandedLayout() -> NestTheme.size.large to NestTheme.size.large
        else -> NestTheme.size.small to .0.dp
    }

    // The outer modifier gets the click handler before the large padding, so the padded margin is
    // part of the touch target. The padding argument only insets the information column.
    ListingLarge(
        data = data,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(NestTheme.size.large),
        onRemove = onRemove,
        onPageChanged = onPageChanged,
        showVas = showVas,
        padding = PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding,
        ),
    )
}

@Composable
@Suppress("LongParameterList", "LongMethod")
private fun ListingLarge(
    data: ListingCardData,
    modifier: Modifier = Modifier,
    onRemove: (() -> Unit)? = null,
    onPageChanged: ((Int) -> Unit)? = null,
    isCard: Boolean = false,
    showVas: Boolean = true,
    showImageBadges: Boolean = true,
    padding: PaddingValues,
) {
    // The label list is chosen once here and is shared by both arrangements, so switching size
    // class never changes which labels are eligible.
    val labels = if (showVas) data.infoLabels else data.nonVasInfoLabels

    @Composable
    fun compactListingLarge() {
        // The shared-bounds key is the listing id, so a transition pairs this column with any
        // other element that uses the same id.
        Column(
            modifier = modifier.sharedBoundsModifier(key = data.id),
            verticalArrangement = Arrangement.Top,
        ) {
            // In the compact arrangement, the images receive brokerInfo and onRemove themselves.
            // The expanded arrangement instead passes null for both and shows those items in the
            // information column.
            ListingLargeImages(
                images = data.images,
                imageLabels = data.imageLabels,
                galleryHighlight = data.galleryHighlight,
                mapThumbnail = data.mapThumbnail,
                brokerInfo = data.brokerInfo,
                isSaved = data.isSaved,
                removedBeforeShowing = data.removedBeforeShowing,
                size = data.imageSize,
                onRemove = onRemove,
                onPageChanged = { onPageChanged?.invoke(it) },
                showVas = showVas,
                showImageBadges = showImageBadges,
                isTeaserLocked = data.isTeaserLocked,
                isListItem = !isCard,
            )
            // Information
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
            ) {
                // In the compact arrangement, the section's extra content slot holds the agency
                // logo, when one is present, instead of a save button.
                InformationSection(
                    title = data.title,
                    address = data.subtitle,
                    iconAndColor = data.housingFormGroup.getIconAndTint(),
                    content = {
                        data.brokerAgencyInfo?.logo?.let {
                            BrokerAgencyLogo(it)
                        }
                    },
                    paidPlacementProduct = data.paidPlacementProduct,
                    primaryItems = data.primaryInformation,
                    secondaryItems = data.secondaryInformation,
                    tertiaryItems = data.tertiaryInformation,
                )
                // Labels are skipped entirely when the chosen list is null or empty, so no empty
                // tag group takes up spacing.
                if (labels.isNotNullNorEmpty()) {
                    Labels(labels = labels)
                }
            }
        }
    }

    @Composable
    fun expandedListingLarge() {
        // A border and a clip are added only for list items, because a card already draws its own
        // rounded container. Both use the same xl shape, so the border follows the clipped
        // corners.
        Column(
            modifier = modifier
                .sharedBoundsModifier(key = data.id)
                .then(
                    if (!isCard) {
                        Modifier
                            .clip(NestTheme.shape.rounded.xl)
                            .border(
                                width = 1.dp,
                                color = NestTheme.colors.border.subtle,
                                shape = NestTheme.shape.rounded.xl,
                            )
                    } else {
                        Modifier
                    },
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            // A subcomposed layout is needed because the information column's size limits depend
            // on the images' measured size, which is only known after the images have been
            // measured in this pass.
            SubcomposeLayout { constraints ->
                val subcomposedImages = subcompose(1) {
                    ListingLargeImages(
                        images = data.images,
                        imageLabels = data.imageLabels,
                        galleryHighlight = data.galleryHighlight,
                        mapThumbnail = data.mapThumbnail,
                        brokerInfo = null,
                        isSaved = data.isSaved,
                        removedBeforeShowing = data.removedBeforeShowing,
                        size = data.imageSize,
                        onRemove = null,
                        onPageChanged = { onPageChanged?.invoke(it) },
                        showVas = showVas,
                        showImageBadges = showImageBadges,
                        isTeaserLocked = data.isTeaserLocked,
                        isListItem = !isCard,
                    )
                }

                // The images may use at most half the incoming width. For example, with a maximum
                // width of 1000 px, they can be no wider than 500 px; if they measure 500 by 300,
                // those numbers bound the information column next.
                val imagesPlaceable = subcomposedImages.first().measure(
                    constraints.copy(
                        maxWidth = constraints.maxWidth / 2,
                    ),
                )

                // The column fills the height it is given, so the weighted description or spacer
                // inside it pushes the labels and broker row down to the bottom edge of the
                // images.
                val subcomposedInformationSection = subcompose(2) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(padding),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        InformationSection(
                            title = data.title,
                            address = data.subtitle,
                            iconAndColor = data.housingFormGroup.getIconAndTint(),
                            content = {
                                onRemove?.let {
                                    // The save button is offset 12 dp right and 12 dp up, which
                                    // pulls it into the corner of the column's padding. It appears
                                    // only when a remove callback was passed.
                                    SaveButton(
                                        onClick = it,
                                        selected = data.isSaved,
                                        modifier = Modifier.offset(x = 12.dp, y = (-12).dp),
                                    )
                                }
                            },
                            paidPlacementProduct = data.paidPlacementProduct,
                            primaryItems = data.primaryInformation,
                            secondaryItems = data.secondaryInformation,
                            tertiaryItems = data.tertiaryInformation,
                        )

                        // The description is shown only when value-added content is on; otherwise
                        // a weighted spacer takes its place.
                        ExpandedDescriptionSubsection(
                            description = if (showVas) {
                                data.description
                            } else {
                                null
                            },
                            labels = labels,
                            brokerInfo = data.brokerInfo,
                            brokerAgencyInfo = data.brokerAgencyInfo,
                        )
                    }
                }
                // The information column may be no wider and no taller than the images. Continuing
                // the example, it is measured within 500 by 300 px, so when the images come out
                // narrower than half, the column narrows with them.
                val informationSectionPlaceable = subcomposedInformationSection.first().measure(
                    constraints.copy(
                        maxWidth = imagesPlaceable.width,
                        maxHeight = imagesPlaceable.height,
                    ),
                )

                // The layout takes the full incoming width and the images' height. The images are
                // placed at x = 0 and the information column at x equal to the images' width, for
                // example 500 px. Using placeRelative mirrors both positions in right-to-left
                // layouts.
                layout(constraints.maxWidth, imagesPlaceable.height) {
                    imagesPlaceable.placeRelative(0, 0)
                    informationSectionPlaceable.placeRelative(imagesPlaceable.width, 0)
                }
            }
        }
    }

    // The size class is read during composition, so a configuration change that crosses the
    // ExtraLarge threshold recomposes into the other arrangement.
    if (showExpandedLayout()) {
        expandedListingLarge()
    } else {
        compactListingLarge()
    }
}

@Composable
private fun Labels(
    modifier: Modifier = Modifier,
    labels: ImmutableList<CardLabel.TextLabel>,
) {
    // Product labels are not translated; an empty entry falls back to the original text
    TranslationProvider(
        strings = labels.map {
            // The strings list keeps the labels' order and length, so translatedStrings[index]
            // below lines up with the label at the same index.
            it.text.takeUnless { _ -> it.type == CardLabel.TextLabel.Type.PRODUCT }.orEmpty()
        },
    ) { translatedStrings ->
        NestDisplayTagGroup(
            false,
            tags = labels.mapIndexed { index, label ->
                NestDisplayTagParams(
                    label = translatedStrings[index].ifEmpty { label.text },
                    style = when (label.type) {
                        // The label type is matched exhaustively to a tag style. SALE and DEFAULT
                        // both use the default style, so a sold label looks like an ordinary one.
                        CardLabel.TextLabel.Type.NEW -> NestDisplayTagParams.TagStyle.NEW
                        CardLabel.TextLabel.Type.SALE -> NestDisplayTagParams.TagStyle.DEFAULT
                        CardLabel.TextLabel.Type.TEASER -> NestDisplayTagParams.TagStyle.TEASER
                        CardLabel.TextLabel.Type.DEFAULT -> NestDisplayTagParams.TagStyle.DEFAULT
                        CardLabel.TextLabel.Type.PRODUCT -> NestDisplayTagParams.TagStyle.TINTED
                        CardLabel.TextLabel.Type.MATCH_TIER -> NestDisplayTagParams.TagStyle.MATCH_TIER
                    },
                    leadingIcon = label.icon,
                )
            },
            modifier = modifier,
        )
    }
}

@Composable
private fun ColumnScope.ExpandedDescriptionSubsection(
    description: ListingCardData.Description? = null,
    labels: ImmutableList<CardLabel.TextLabel>? = null,
    brokerInfo: ListingCardData.BrokerInfo? = null,
    brokerAgencyInfo: ListingCardData.BrokerAgencyInfo? = null,
) {
    // Exactly one weighted child is always added here, either the description or a spacer. This
    // lets the remaining rows sit at the bottom of the parent column's height.
    if (description != null) {
        // The description gets an extra leading gap from NestSpacer; the spacer branch needs none
        // because it only absorbs the remaining height.
        NestSpacer()
        // The weight is set on the TranslationProvider, so the description takes the leftover
        // height. Text beyond maxLines is cut off with an ellipsis.
        TranslationProvider(
            string = description.text,
            modifier = Modifier.weight(1f),
        ) { text ->
            Text(
                text = text,
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.body,
                maxLines = description.maxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
    } else {
        Spacer(
            modifier = Modifier.weight(1f),
        )
    }
    // These labels get a small top padding, because this column has no spacedBy arrangement to
    // separate them from the description.
    if (labels.isNotNullNorEmpty()) {
        Labels(
            modifier = Modifier.padding(top = NestTheme.size.small),
            labels = labels,
        )
    }

    // The divider and the row appear when either broker or agency data exists, so an agency-only
    // listing still shows its name and logo in this row.
    if (brokerAgencyInfo != null || brokerInfo != null) {
        NestDivider(
            modifier = Modifier.padding(vertical = NestTheme.size.small),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When brokerInfo is null, both the image URL and the name are null, and the avatar
            // and the broker name line are then skipped below.
            val (imageUrl, brokerName) = brokerInfo.let { it?.image to it?.name }

            imageUrl?.let {
                // The avatar painter is remembered for this URL, so recomposition does not restart
                // the load.
                NestAvatar(
                    img = rememberAsyncImagePainter(imageUrl),
                    size = AvatarSize.Medium,
                    addBorder = false,
                )
            }
            // The weighted text column takes all width left between the avatar and the logo, which
            // keeps the logo at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                brokerName?.let {
                    Text(
                        text = it,
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.label,
                    )
                }
                brokerAgencyInfo?.name?.let {
                    Text(
                        text = it,
                        color = NestTheme.colors.text.secondary,
                        style = NestTheme.typography.body,
                    )
                }
            }
            // The agency logo appears here only in the expanded arrangement; in the compact
            // arrangement it sits in the information section's content slot instead.
            brokerAgencyInfo?.logo?.let {
                BrokerAgencyLogo(it)
            }
        }
    }
}

/**
 * Only the ExtraLarge size class and any class above it count as expanded; every smaller class
 * uses the compact arrangement.
 */
@Composable
private fun showExpandedLayout(): Boolean = relativeScreenSize() >= SizeClass.ExtraLarge

@Composable
private fun BrokerAgencyLogo(logo: String) {
    // The logo is limited to 96 dp wide, and its height follows the image. It has a null content
    // description, so screen readers skip it.
    val size = 96.dp
    AsyncImage(
        model = logo,
        contentDescription = null,
        modifier = Modifier
            .widthIn(max = size),
    )
}

/**
 * The previews pass fixed sample data with an outer padding of 16 dp and an empty click handler,
 * so they render without any navigation.
 */
@Composable
@ScreenshotTestPreview
fun ListingLargeCardBasicPreview() {
    NestApp {
        ListingLargeCard(
            data = basicListingData,
            modifier = Modifier.padding(16.dp),
            onClick = {},
        )
    }
}

@Composable
@ThemesPreviewTabletLandscape
fun ListingLargeCardMaxPreview() {
    NestApp {
        ListingLargeCard(
            data = listingDataWithAllSections,
            modifier = Modifier.padding(16.dp),
            onClick = {},
        )
    }
}

@Composable
@ThemesPreviewTabletLandscape
fun ListingLargeCardPlusPreview() {
    NestApp {
        ListingLargeCard(
            data = plusListingData,
            modifier = Modifier.padding(16.dp),
            onClick = {},
        )
    }
}

@Composable
@ThemesPreviewTabletLandscape
fun ListingLargeCardPremiumPreview() {
    NestApp {
        ListingLargeCard(
            data = premiumListingData,
            modifier = Modifier.padding(16.dp),
            onClick = {},
        )
    }
}

/**
 * The list item previews leave showVas at its default of true, so they show infoLabels and the
 * description, unlike the card previews.
 */
@Composable
@ThemesPreviewTabletLandscape
fun ListingLargeListItemMaxPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = listingDataWithAllSections,
            onClick = {},
        )
    }
}

@Composable
@ScreenshotTestPreview
fun ListingLargeListItemBasicPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = basicListingData,
            onClick = {},
        )
    }
}

@Composable
@ThemesPreviewTabletLandscape
fun ListingLargeListItemPlusPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = plusListingData,
            onClick = {},
        )
    }
}

@Composable
@ThemesPreviewTabletLandscape
fun ListingLargeListItemPremiumPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = premiumListingData,
            onClick = {},
        )
    }
}

@Composable
@ScreenshotTestPreview
fun ListingLargeListItemTopListingPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = topListingData,
            onClick = {},
        )
    }
}

@Composable
@ScreenshotTestPreview
fun ListingLargeListItemWithoutVasPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = listingDataWithoutVasAndBroker,
            onClick = {},
        )
    }
}

@Composable
fun ListingLargeListItemRemovedBeforeShowingPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = removedListingData,
            onClick = {},
        )
    }
}

@Composable
fun ListingLargeCardRemovedBeforeShowingPreview() {
    NestApp {
        ListingLargeCard(
            data = removedListingData,
            modifier = Modifier.padding(16.dp),
            onClick = {},
        )
    }
}

/**
 * With an empty image list, the previews show how the images area lays out when there is nothing
 * to display; in the expanded arrangement the information column's size follows whatever size the
 * images area measures.
 */
@Composable
fun ListingLargeCardMissingImagesPreview() {
    NestApp {
        ListingLargeCard(
            data = basicListingData.copy(
                images = persistentListOf(),
            ),
            modifier = Modifier.padding(16.dp),
            onClick = {},
        )
    }
}

@Composable
fun ListingLargeListItemMissingImagesPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = listingDataWithAllSections.copy(
                images = persistentListOf(),
            ),
            onClick = {},
        )
    }
}

/**
 * A single SALE label replaces the example's info labels. Because this item shows value-added
 * content, the sold tag appears in the default style.
 */
@Composable
@ScreenshotTestPreview
fun ListingLargeListItemSoldPreview() {
    NestApp {
        ListingLargeListItem(
            modifier = Modifier.padding(16.dp),
            data = listingDataWithAllSections.copy(
                infoLabels = persistentListOf(
                    CardLabel.TextLabel(text = SOLD, type = CardLabel.TextLabel.Type.SALE),
                ),
            ),
            onClick = {},
        )
    }
}

/**
 * The card reads nonVasInfoLabels rather than infoLabels, so replacing infoLabels here does not
 * change which labels the card shows.
 */
@Composable
@ScreenshotTestPreview
fun ListingLargeCardSoldPreview() {
    NestApp {
        ListingLargeCard(
            data = listingDataWithAllSections.copy(
                infoLabels = persistentListOf(
                    CardLabel.TextLabel(text = SOLD, type = CardLabel.TextLabel.Type.SALE),
                ),
            ),
            modifier = Modifier.padding(16.dp),
            onClick = {},
        )
    }
}

// The sample listings the previews show, each one design step of the example listing.
private val listingDataWithAllSections = ListingCardData.Example
/**
 * Without a description or broker, the expanded arrangement shows a spacer, and its bottom row
 * lists only the agency data from the example, if the example has any.
 */
private val basicListingData = ListingCardData.Example.copy(imageSize = ListingCardImageSize.MEDIUM, description = null, brokerInfo = null)
private val plusListingData = ListingCardData.Example.copy(imageSize = ListingCardImageSize.LARGE, description = null)
/**
 * This sample keeps the example's description and broker and only sets the largest image size.
 */
private val premiumListingData = ListingCardData.Example.copy(imageSize = ListingCardImageSize.X_LARGE)
private val topListingData = ListingCardData.Example.copy(paidPlacementProduct = "Raketen")
/**
 * With both broker fields null, the divider and broker row are skipped. With empty infoLabels, a
 * value-added list item shows no tag group.
 */
private val listingDataWithoutVasAndBroker = ListingCardData.Example.copy(brokerInfo = null, brokerAgencyInfo = null, infoLabels = persistentListOf())
/**
 * This sample only sets removedBeforeShowing, which is passed on to the images; it is not read
 * anywhere else in this code.
 */
private val removedListingData = ListingCardData.Example.copy(removedBeforeShowing = true)
/**
 * This is the text of the SALE label that the two sold previews add.
 */
private const val SOLD = "Såld 23 januari"
