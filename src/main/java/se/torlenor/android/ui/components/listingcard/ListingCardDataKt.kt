/*
 * Turns domain listing cards (sale, listing, top listing and broker tip) into the UI model
 * ListingCardData that the listing card component draws. The main entry is Card.toListingCardData:
 * it splits the card's labels with getLabels, places land area by housing form and branches on the
 * card type. For location cards it also picks image size, image count, description lines, broker
 * info and gallery highlight from the card's design level. The composable wrappers look up the
 * localized strings and the login state, then call that mapping, and the remember variants cache
 * the result per card or list and login state.
 */
package se.torlenor.android.ui.components.listingcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.persistentListOfNotNull
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier.ENERGY_EFFICIENT
import se.torlenor.android.domain.dtos.LabelIdentifier.HIGHLIGHTED_SHOWING
import se.torlenor.android.domain.dtos.LabelIdentifier.NEW_CONSTRUCTION_PROJECT
import se.torlenor.android.domain.dtos.LabelIdentifier.ONGOING_BIDDING
import se.torlenor.android.domain.dtos.LabelIdentifier.ONGOING_VERIFIED_BIDDING
import se.torlenor.android.domain.dtos.LabelIdentifier.REMOVED_BEFORE_SHOWING
import se.torlenor.android.domain.dtos.LabelIdentifier.SALES_START
import se.torlenor.android.domain.dtos.LabelIdentifier.TEASER
import se.torlenor.android.domain.dtos.LabelIdentifier.THREE_D
import se.torlenor.android.domain.dtos.LabelIdentifier.TOPLISTING
import se.torlenor.android.domain.dtos.LabelIdentifier.UNITS_LEFT
import se.torlenor.android.domain.dtos.LabelIdentifier.UPCOMING
import se.torlenor.android.domain.dtos.LabelIdentifier.VIDEO
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.ListingCardDesign
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.BrokerGalleryHighlight
import unnamed.ListingCardExtra
import unnamed.LocalIsLoggedIn
import unnamed.LocationInfo
import unnamed.StringResources
import unnamed.listingId

/**
 * Precondition: only call this with a SaleCard, because any other Card makes the unchecked cast
 * throw ClassCastException. The result is true only for the ENHANCED product.
 */
fun isEnhanced(card: Card) : Boolean {
    val saleCard = card as SaleCard
    return saleCard.product == SaleCardProduct.ENHANCED
}

/**
 * Builds a broker gallery highlight only for the MAX design, and returns null for every other
 * design. The card is cast to LocationInfo, so a MAX design must come with a location card.
 * subtitle ends up as the highlight's title, and brokerNameSuffix is appended to the broker name.
 */
fun brokerHighlightIfMax(
    design: ListingCardDesign,
    card: Card,
    subtitle: String,
    brokerNameSuffix: String
): ListingCardExtra? {
    if(design == ListingCardDesign.MAX) {
       return toBrokerHighlight(
           card as LocationInfo,
           subtitle = subtitle,
           brokerNameSuffix = brokerNameSuffix
       )
    } else {
        return null
    }
}

/**
 * Enum comparison goes by declaration order, so this is true for MAX and for any design declared
 * after it.
 */
fun isMaxOrAbove(design: ListingCardDesign) : Boolean {
    return design >= ListingCardDesign.MAX
}

/**
 * A ListingCard's own galleryHighlight wins when it is non-null. Otherwise, and for every other
 * LocationInfo type, the fallback lambda is evaluated, so that lambda runs only when it is needed.
 */
private fun LocationInfo.getGalleryHighlight(
    fallback: () -> ListingCardExtra?
): ListingCardExtra? {
    return (this as? ListingCard)?.galleryHighlight ?: fallback()
}

// Labels with these identifiers are shown on the card image, all others as text labels
private val onImageIdentifiers = sequenceOf(
    ONGOING_VERIFIED_BIDDING,
    REMOVED_BEFORE_SHOWING,
    ONGOING_BIDDING,
    TOPLISTING,
    HIGHLIGHTED_SHOWING,
    VIDEO,
    THREE_D,
    UPCOMING,
    SALES_START,
    UNITS_LEFT,
    TEASER
)

/**
 * Returns the labels drawn on the image first and the text info labels second. Any label whose
 * identifier is outside onImageIdentifiers becomes a text info label. Example: a ListingCard
 * marked new with [VIDEO, ENERGY_EFFICIENT, ONGOING_BIDDING] gives image labels [NEW text, Video
 * icon, bidding text with HammerGavel] and info labels [energy text with Leaf].
 */
fun Card.getLabels(
    topListingIconContentDescription: String,
    newLabel: String
) : Pair<ImmutableList<CardLabel>, ImmutableList<CardLabel.TextLabel>> =
    labels.partition { it.identifier in onImageIdentifiers }.let { (mediaLabels, labels) ->
        val extraLabels = labels.map { it.toTextLabel() }
        // Among the on-image labels, only THREE_D, VIDEO and TOPLISTING become icons. The rest,
        // such as bidding or UNITS_LEFT, stay on the image but are drawn as text labels through
        // toTextLabel.
        val imageLabels = buildList<CardLabel> {
            mediaLabels.forEach { label ->
                when(label.identifier) {
                    THREE_D -> {
                        add(
                            CardLabel.IconLabel(
                                icon = IconType.Cube,
                                contentDescription = "3D Image",
                                testTag = "media_label_3d"
                            )
                        )
                    }
                    VIDEO -> {
                        add(
                            CardLabel.IconLabel(
                                icon = IconType.Video,
                                contentDescription = "Video",
                                testTag = "media_label_video"
                            )
                        )
                    }
                    TOPLISTING -> {
                        add(
                            CardLabel.IconLabel(
                                icon = IconType.Rocket,
                                contentDescription = topListingIconContentDescription,
                                type = CardLabel.IconLabel.Type.TOP_LISTING
                            )
                        )
                    }
                    else -> {
                        add(label.toTextLabel())
                    }
                }
            }
        }
        // These labels come from card state rather than from the labels list. A sale card always
        // gets its soldAtLabel, and a ListingCard gets the NEW label only when markedAsNew is set.
        // Because this when has no else branch, adding a new Card subtype forces a branch to be
        // added here.
        val stateBasedLabels = when(this) {
            is SaleCard -> {
                persistentListOf(
                    CardLabel.TextLabel(
                        text = this.soldAtLabel,
                        icon = null,
                        type = CardLabel.TextLabel.Type.SALE,
                        testTag = "text_label_sold_price_formatted"
                    )
                )
            }
            is ListingCard -> {
                if(this.markedAsNew) {
                    persistentListOf(
                        CardLabel.TextLabel(
                            text = newLabel,
                            icon = null,
                            type = CardLabel.TextLabel.Type.NEW
                        )
                    )
                } else {
                    emptyList()
                }

            }
            is TopListingCard, is BrokerTipListingCard -> {
                emptyList()
            }
        }
        // State-based labels are placed before the image labels, so the sold or NEW label shows
        // first.
        val actualMediaLabels = (stateBasedLabels + imageLabels).toPersistentList()
        actualMediaLabels to extraLabels.toPersistentList()
    }

/**
 * The predicate is checked first, so a false result skips reading the broker fields entirely.
 * Broker info is returned only when both the image and the name pass isNotNullNorEmpty. Otherwise
 * the result is null.
 */
private fun extractBrokerInfo(
    card: Card,
    showAsImageLabel: Boolean,
    shouldIncludeBrokerInfo: () -> Boolean,
) : ListingCardData.BrokerInfo? {
    if (!shouldIncludeBrokerInfo()) {
        return null
    }
    val brokerImage = card.brokerImage
    val brokerName = card.brokerName

    return if (brokerImage.isNotNullNorEmpty() && brokerName.isNotNullNorEmpty()) {
        ListingCardData.BrokerInfo(brokerName, brokerImage, showAsImageLabel)
    } else {
        null
    }
}

/**
 * Agency info needs both the name and the logo to pass isNotNullNorEmpty, or the result is null.
 */
private fun extractBrokerAgencyInfo(card: Card) : ListingCardData.BrokerAgencyInfo? {
    val brokerAgencyName = card.brokerAgencyName
    val brokerAgencyLogo = card.brokerAgencyLogo
    return if (brokerAgencyName.isNotNullNorEmpty() && brokerAgencyLogo.isNotNullNorEmpty()) {
        ListingCardData.BrokerAgencyInfo(
            name = brokerAgencyName,
            logo = brokerAgencyLogo
        )
    } else {
        null
    }
}

/**
 * Returns null when any required piece is missing: the first image, the broker image, the broker
 * name or the agency name. The agency name becomes the highlight's subtitle, and the subtitle
 * parameter becomes its title.
 */
private fun toBrokerHighlight(
    locationInfo: LocationInfo,
    subtitle: String,
    brokerNameSuffix: String,
) : BrokerGalleryHighlight? {
    // Each `?: return null` here leaves the whole function, not just the let block. So a single
    // missing field drops the highlight entirely.
    return (locationInfo.images.firstOrNull() ?: return null).let { image ->
        val brokerImage = locationInfo.brokerImage ?: return null
        // The suffix is appended directly to the name with no separator added, so any spacing must
        // be part of the suffix string.
        val brokerName = locationInfo.brokerName?.let { it + brokerNameSuffix } ?: return null
        BrokerGalleryHighlight(
            brokerName = brokerName,
            subtitle = locationInfo.brokerAgencyName ?: return null,
            backgroundImage = image,
            thumbnailUrl = brokerImage,
            title = subtitle
        )
    }
}

/**
 * Maps a card to the UI model. All display text arrives already resolved, so this function needs
 * no composition and can run inside remember. priceTextWhenMissing defaults to null, and
 * isLoggedIn defaults to false, which locks teaser listings.
 */
fun Card.toListingCardData(
    endPricePrefix: String,
    brokerHighlightSubtitleSuffix: String,
    brokerHighlightPrimaryInfo: String,
    topListingIconContentDescription: String,
    raketenProductName: String,
    priceTextWhenMissing: String? = null,
    newLabel: String,
    isLoggedIn: Boolean = false,
) : ListingCardData {

    // For HOMESTEAD and PLOT the land area moves into the early slot, landAreaFirst. For every
    // other housing form, including a null housingForm, it goes into the late slot,
    // landAreaSecond. Exactly one of the pair holds the value.
    val (landAreaFirst, landAreaSecond) = when(this.housingForm?.symbol) {
        HousingFormEnum.HOMESTEAD,
        HousingFormEnum.PLOT -> this.landArea to null
        else -> null to this.landArea
    }

    val (labels, extraLabels) = getLabels(topListingIconContentDescription, newLabel)
    return when (this) {
        is SaleCard -> {
            // Sale cards show the final price with its prefix, then price change and square meter
            // price as primary information. Living area, land area and rooms are secondary
            // information. Broker info appears only for enhanced sales, as an image label. A sale
            // card has no gallery highlight or description, and small cards show 2 items.
            ListingCardData(
                id = this.id,
                listingId = this.listingId,
                title = this.address,
                subtitle = this.locationDescription,
                housingFormGroup = this.housingForm.primaryGroup,
                images = persistentListOfNotNull(this.image),
                imageSize = if (this.product == SaleCardProduct.ENHANCED) ListingCardImageSize.X_LARGE else ListingCardImageSize.MEDIUM,
                primaryInformation = persistentListOfNotNull(
                    endPricePrefix + this.finalPrice,
                    this.priceChange,
                    this.squareMeterPrice
                ),
                isSaved = this.listingCollectionIds.isNotEmpty(),
                secondaryInformation = persistentListOfNotNull(
                    this.livingArea,
                    landAreaFirst,
                    this.rooms,
                    landAreaSecond
                ),
                tertiaryInformation = persistentListOfNotNull(this.fee),
                description = null,
                brokerInfo = extractBrokerInfo(this, true) { isEnhanced(this) },
                brokerAgencyInfo = extractBrokerAgencyInfo(this),
                galleryHighlight = null,
                mapThumbnail = this.mapThumbnail,
                imageLabels = labels,
                infoLabels = extraLabels,
                removedBeforeShowing = false,
                markedAsNew = false,
                numberOfItemsInSmallCard = 2
            )
        }

        is LocationInfo -> {

            // These inner whens list the three LocationInfo types. BrokerTipListingCard has no
            // floor, no design (it is treated as BASIC) and no description.
            val floor = when (this) {
                is ListingCard -> this.floor
                is TopListingCard -> this.floor
                is BrokerTipListingCard -> null
            }

            val design = when (this) {
                is ListingCard -> this.design
                is TopListingCard -> this.design
                is BrokerTipListingCard -> ListingCardDesign.BASIC
            }

            // The design level sets the image size: BASIC is MEDIUM, PLUS is LARGE, PREMIUM is
            // X_LARGE and MAX is XX_LARGE.
            val imageSize = when (design) {
                ListingCardDesign.BASIC -> ListingCardImageSize.MEDIUM
                ListingCardDesign.PLUS -> ListingCardImageSize.LARGE
                ListingCardDesign.PREMIUM -> ListingCardImageSize.X_LARGE
                ListingCardDesign.MAX -> ListingCardImageSize.XX_LARGE
            }

            // The design level also caps the image count. Example: a PLUS card with 8 images keeps
            // the first 3, and one with 2 images keeps both. PREMIUM and MAX share the cap of 5.
            val images = when(design) {
                ListingCardDesign.BASIC -> this.images.take(1)
                ListingCardDesign.PLUS -> this.images.take(3)
                ListingCardDesign.PREMIUM -> this.images.take(5)
                ListingCardDesign.MAX -> this.images.take(5)
            }

            // The description is kept from PLUS upward. The mapping below still turns a PLUS
            // description into null, so only PREMIUM and MAX show text.
            val description = when (this) {
                is ListingCard -> this.description.takeIf { design >= ListingCardDesign.PLUS }
                is TopListingCard -> this.description.takeIf { design >= ListingCardDesign.PLUS }
                is BrokerTipListingCard -> null
            }

            val isTeasedListing = if (this is ListingCard) this.teaser else false

            // The asking price is shown unless it is null or equals the literal "Pris saknas". In
            // those cases the localized priceTextWhenMissing is used instead, and that value may
            // itself be null.
            val listingPriceTag = if (this.askingPrice != null && this.askingPrice != "Pris saknas") {
                this.askingPrice
            } else {
                priceTextWhenMissing
            }

            // For location cards, the primary information is price, early land area, areas, rooms
            // and floor. Fee, square meter price and late land area are tertiary information.
            // There is no secondary information and no map thumbnail, and small cards show 3
            // items.
            ListingCardData(
                id = this.id,
                listingId = this.listingId,
                title = this.address,
                subtitle = this.locationDescription,
                housingFormGroup = this.housingForm?.primaryGroup ?: HousingFormGroup.OTHERS,
                images = images.toPersistentList(),
                imageSize = imageSize,
                primaryInformation = persistentListOfNotNull(
                    listingPriceTag,
                    landAreaFirst,
                    this.livingAndSupplementalAreas,
                    this.rooms,
                    floor
                ),
                isSaved = this.listingCollectionIds.isNotEmpty(),
                secondaryInformation = null,
                tertiaryInformation = persistentListOfNotNull(
                    this.fee,
                    this.squareMeterPrice,
                    landAreaSecond
                ),
                description = description?.let {
                    // A PREMIUM description is limited to 3 lines and a MAX description to 4.
                    when (design) {
                        ListingCardDesign.PREMIUM -> ListingCardData.Description(it, maxLines = 3)
                        ListingCardDesign.MAX -> ListingCardData.Description(it, maxLines = 4)
                        else -> null
                    }
                },
                brokerInfo = extractBrokerInfo(this, false) { isMaxOrAbove(design) },
                brokerAgencyInfo = extractBrokerAgencyInfo(this),
                galleryHighlight = getGalleryHighlight {
                    // This fallback is reached when the card is not a ListingCard or has no
                    // galleryHighlight of its own. It then yields a broker highlight only for the
                    // MAX design, which makes it always null for BrokerTipListingCard, since that
                    // card is BASIC.
                    brokerHighlightIfMax(
                        design,
                        this,
                        brokerHighlightPrimaryInfo,
                        brokerHighlightSubtitleSuffix
                    )
                },
                mapThumbnail = null,
                imageLabels = labels,
                infoLabels = extraLabels,
                removedBeforeShowing = when (this) {
                    is ListingCard -> this.removedBeforeShowing
                    is TopListingCard -> this.removedBeforeShowing
                    is BrokerTipListingCard -> false
                },
                markedAsNew = when (this) {
                    is ListingCard -> this.markedAsNew
                    is TopListingCard -> false
                    is BrokerTipListingCard -> false
                },
                numberOfItemsInSmallCard = 3,
                isTeaserLocked = run {
                    // Only a ListingCard with teaser set can be locked, and only while the user is
                    // not logged in.
                    isTeasedListing &&
                            !isLoggedIn
                },
                paidPlacementProduct = if (this is TopListingCard) {
                    // The paid placement product name is set only for TopListingCard and is null
                    // for all other types.
                    raketenProductName
                } else {
                    null
                }
            )
        }
    }
}

/**
 * A null label text becomes an empty string. The icon is chosen by identifier, and any other
 * identifier gets no icon.
 */
fun Label.toTextLabel() : CardLabel.TextLabel {
    return CardLabel.TextLabel(
        text = this.text ?: "",
        icon = when(identifier) {
            ONGOING_VERIFIED_BIDDING, ONGOING_BIDDING -> IconType.HammerGavel
            HIGHLIGHTED_SHOWING, SALES_START -> IconType.Calendar
            ENERGY_EFFICIENT -> IconType.Leaf
            NEW_CONSTRUCTION_PROJECT -> IconType.ConstructionCrane
            UNITS_LEFT -> IconType.SignpostHangning
            else -> null
        },
        type = if (identifier == TEASER) {
            // The TEASER identifier takes precedence over the PRODUCT category. Every other label
            // gets the DEFAULT type.
            CardLabel.TextLabel.Type.TEASER
        } else if (category == LabelCategory.PRODUCT) {
            CardLabel.TextLabel.Type.PRODUCT
        } else {
            CardLabel.TextLabel.Type.DEFAULT
        },
        testTag = when(identifier) {
            // Only the two bidding labels and the highlighted showing label get a test tag. All
            // others get null.
            ONGOING_VERIFIED_BIDDING -> "text_label_verified_bidding"
            ONGOING_BIDDING -> "text_label_bidding"
            HIGHLIGHTED_SHOWING ->"text_label_highlighted_showing"
            else -> null
        }
    )
}

/**
 * Resolves every string and the login state on each recomposition and then maps the card again
 * without caching. Use rememberListingCardData to avoid repeating the mapping.
 */
@Composable
fun Card.toListingCardData() : ListingCardData {
    return toListingCardData(
        endPricePrefix = stringResource(StringResources.sold_by_us_final_price),
        brokerHighlightSubtitleSuffix = stringResource(StringResources.broker_highlight_subtitle_suffix),
        brokerHighlightPrimaryInfo = stringResource(StringResources.broker_highlight_title),
        topListingIconContentDescription = stringResource(StringResources.state_label_property_top_listing),
        raketenProductName = stringResource(StringResources.search_result_product_raketen),
        priceTextWhenMissing = stringResource(StringResources.common_price_on_request),
        newLabel = stringResource(StringResources.new_card_label),
        isLoggedIn = LocalIsLoggedIn.current
    )
}

/**
 * stringResource is a composable call, so the strings are read here, outside the remember lambda,
 * which is not composable.
 */
@Composable
fun rememberListingCardData(card: Card) : ListingCardData {
    val endPrice = stringResource(StringResources.sold_by_us_final_price)
    val brokerHighlightSubtitleSuffix = stringResource(StringResources.broker_highlight_subtitle_suffix)
    val brokerHighlightTitle = stringResource(StringResources.broker_highlight_title)
    val topListingLabel = stringResource(StringResources.state_label_property_top_listing)
    val raketenProductName = stringResource(StringResources.search_result_product_raketen)
    val priceOnRequest = stringResource(StringResources.common_price_on_request)
    val newCardLabel = stringResource(StringResources.new_card_label)

    val isLoggedIn = LocalIsLoggedIn.current

    // The mapping reruns only when card or isLoggedIn changes by equals. The resolved strings are
    // not keys of this remember.
    return remember(card, isLoggedIn) {
        card.toListingCardData(
            endPricePrefix = endPrice,
            brokerHighlightSubtitleSuffix = brokerHighlightSubtitleSuffix,
            brokerHighlightPrimaryInfo = brokerHighlightTitle,
            topListingIconContentDescription = topListingLabel,
            raketenProductName = raketenProductName,
            priceTextWhenMissing = priceOnRequest,
            newLabel = newCardLabel,
            isLoggedIn = isLoggedIn
        )
    }
}

/**
 * Same approach as rememberListingCardData, but it maps a whole list in one cached pass, keeping
 * the order of the cards.
 */
@Composable
fun rememberListingCardDataList(cards: List<Card>) : List<ListingCardData> {
    val endPrice = stringResource(StringResources.sold_by_us_final_price)
    val brokerHighlightSubtitleSuffix = stringResource(StringResources.broker_highlight_subtitle_suffix)
    val brokerHighlightTitle= stringResource(StringResources.broker_highlight_title)
    val topListingLabel = stringResource(StringResources.state_label_property_top_listing)
    val raketenProductName = stringResource(StringResources.search_result_product_raketen)
    val priceOnRequest = stringResource(StringResources.common_price_on_request)
    val newCardLabel = stringResource(StringResources.new_card_label)

    val isLoggedIn = LocalIsLoggedIn.current

    // An equal list passed again keeps the cached result. Any change to the list or to the login
    // state remaps every card.
    return remember(cards, isLoggedIn) {
        cards.map {
            it.toListingCardData(
                endPricePrefix = endPrice,
                brokerHighlightSubtitleSuffix = brokerHighlightSubtitleSuffix,
                brokerHighlightPrimaryInfo = brokerHighlightTitle,
                topListingIconContentDescription = topListingLabel,
                raketenProductName = raketenProductName,
                priceTextWhenMissing = priceOnRequest,
                newLabel = newCardLabel,
                isLoggedIn = isLoggedIn
            )
        }
    }
}
