/*
 * Builds static Apollo CompiledSelection trees as Kotlin singleton objects, one tree per GraphQL
 * fragment, so the cache can walk a response by field name, alias, arguments and conditions. Each
 * object exposes a single root list. Larger fragments reuse smaller ones by passing another
 * object's root into CompiledFragment.Builder(...).selections; for example, GraphBrf reaches
 * GraphBrokerAgency through GraphBrfTopSellingBroker, GraphBroker and primaryBrokerAgency. Kotlin
 * initializes an object on first access, so reading an outer root first builds every root it
 * refers to. The reference graph has no cycles, so no root ever reads another that is still half
 * built. Each selection list opens with __typename, which the walk uses to decide whether a spread
 * fragment applies.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/*
 * The compiled selections of the fragments that AndroidGetListingQuery spreads, one object a
 * fragment, as the normalized cache walks them (written from the query document). Leaf types are
 * given as String: the cache reads only names, arguments, conditions and nesting.
 */

/** fragment GraphAward on Award */
object GraphAwardSelections {
    /**
     * Used only by the awards lists of GraphListingBroker and GraphBroker. The spread there names
     * Award as the one possible type, so these four fields apply to a list item only when its
     * __typename is Award. Adding a field here changes both broker fragments at once, because both
     * point at this same list instance.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("category", GraphQLString.type).build(),
        CompiledField.Builder("placement", GraphQLString.type).build(),
        CompiledField.Builder("years", GraphQLString.type).build()
    )
}

/** fragment GraphListingBroker on Broker */
object GraphListingBrokerSelections {
    /**
     * profileImage.url and awards carry fixed arguments, and the walk keys a field by its name
     * plus its arguments. So awards here maps to awards with aggregated=true and is a separate
     * entry from an awards field with no argument or with false. A read that asks for plain awards
     * finds nothing stored under this key. GraphBrokerSelections repeats these same ten fields in
     * its own list and adds primaryBrokerAgency. Editing this list leaves that one unchanged.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
        CompiledField.Builder("textMessageNumber", GraphQLString.type).build(),
        CompiledField.Builder("email", GraphQLString.type).build(),
        CompiledField.Builder("hasActiveProfile", GraphQLString.type).build(),
        CompiledField.Builder("profileImage", ObjectType.Builder("ProfileImage").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("url", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_PROFILE_LARGE").build())).build()
        )).build(),
        CompiledField.Builder("awards", CompiledListType(ObjectType.Builder("Awards").build())).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("aggregated").build()).value(true).build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Award", listOf("Award")).selections(GraphAwardSelections.root).build()
        )).build(),
        CompiledField.Builder("salesCount", GraphQLString.type).build()
    )
}

/** fragment GraphBrokerAgency on BrokerAgency */
object GraphBrokerAgencySelections {
    /**
     * logoUrl is selected twice under brokerCustomization, with two aliases and two format values.
     * The alias only sets the response key; the name plus arguments sets the stored key. So
     * logoCompact lands under logoUrl with format BROKER_CUSTOMIZATION_COMPACT, and logoLarge
     * lands under logoUrl with format BROKER_CUSTOMIZATION_LARGE, giving two entries for one field
     * name. Two places spread this list: GraphListingBrokerAgency at its top level and GraphBroker
     * inside primaryBrokerAgency. A change here reaches listings, teaser listings and BRF
     * top-selling brokers alike.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("email", GraphQLString.type).build(),
        CompiledField.Builder("city", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
        CompiledField.Builder("streetAddress", GraphQLString.type).build(),
        CompiledField.Builder("brokerCustomization", ObjectType.Builder("BrokerCustomization").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("logoUrl", GraphQLString.type).alias("logoCompact").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_CUSTOMIZATION_COMPACT").build())).build(),
          CompiledField.Builder("logoUrl", GraphQLString.type).alias("logoLarge").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_CUSTOMIZATION_LARGE").build())).build(),
          CompiledField.Builder("enhancedBrokerAgencyCard", GraphQLString.type).build(),
          CompiledField.Builder("enhancedBrokerCard", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("offersSellingPrices", GraphQLString.type).build(),
        CompiledField.Builder("salesCount", GraphQLString.type).build(),
        CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
        CompiledField.Builder("isActive", GraphQLString.type).build(),
        CompiledField.Builder("brokersCount", GraphQLString.type).build(),
        CompiledField.Builder("developer", GraphQLString.type).build(),
        CompiledField.Builder("isKronofogden", GraphQLString.type).build()
    )
}

/** fragment GraphBrokerAgencyEntitlements on BrokerAgencyEntitlements */
object GraphBrokerAgencyEntitlementsSelections {
    /**
     * CompiledCondition with false as its second argument is the include form: the field is walked
     * only when the named variable is true. Three of the five fields are gated this way, each by
     * its own variable. With fetchHQBranding=false, fetchSimilarTeasedListings=true and
     * fetchUniqueSellingPoints=false, the walk reads __typename, enhancedCards and teasedListings,
     * and skips enhancedBranding and usps. That lets a record lacking them still count as complete
     * for that set of variables. enhancedCards has no condition and is always walked.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("enhancedBranding", GraphQLString.type).condition(listOf(CompiledCondition("fetchHQBranding", false))).build(),
        CompiledField.Builder("enhancedCards", GraphQLString.type).build(),
        CompiledField.Builder("teasedListings", GraphQLString.type).condition(listOf(CompiledCondition("fetchSimilarTeasedListings", false))).build(),
        CompiledField.Builder("usps", GraphQLString.type).condition(listOf(CompiledCondition("fetchUniqueSellingPoints", false))).build()
    )
}

/** fragment GraphLogo on Logo */
object GraphLogoSelections {
    /**
     * Both colour-mode URLs are plain leaves. This list is spread three times by GraphBranding and
     * twice by ProjectUnitProject, so adding a field here makes all five of those places expect
     * it.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("darkModeUrl", GraphQLString.type).build(),
        CompiledField.Builder("lightModeUrl", GraphQLString.type).build()
    )
}

/** fragment GraphBranding on BrokerAgencyBranding */
object GraphBrandingSelections {
    /**
     * logo, brandedWideLogo and unbrandedWideLogo each open their own object, select __typename,
     * and spread GraphLogo with Logo as the only possible type. A nested object whose __typename
     * is not Logo therefore keeps only its __typename. The three sit under different field names,
     * so each holds its own copy of the logo fields. GraphListingBrokerAgency reaches this whole
     * fragment only through a spread gated by fetchHQBranding.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("darkModeColor", GraphQLString.type).build(),
        CompiledField.Builder("lightModeColor", GraphQLString.type).build(),
        CompiledField.Builder("logo", ObjectType.Builder("Logo").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Logo", listOf("Logo")).selections(GraphLogoSelections.root).build()
        )).build(),
        CompiledField.Builder("brandedWideLogo", ObjectType.Builder("BrandedWideLogo").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Logo", listOf("Logo")).selections(GraphLogoSelections.root).build()
        )).build(),
        CompiledField.Builder("unbrandedWideLogo", ObjectType.Builder("UnbrandedWideLogo").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Logo", listOf("Logo")).selections(GraphLogoSelections.root).build()
        )).build()
    )
}

/** fragment GraphUniqueSellingPoint on UniqueSellingPoint */
object GraphUniqueSellingPointSelections {
    /**
     * Applied to each item of branding.uniqueSellingPoints in GraphListingBrokerAgency. That list
     * has no condition of its own, even though entitlements.usps is gated by
     * fetchUniqueSellingPoints. The five leaves are read whenever the branding object is walked.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("ctaLink", GraphQLString.type).build(),
        CompiledField.Builder("ctaText", GraphQLString.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("imageUrl", GraphQLString.type).build(),
        CompiledField.Builder("title", GraphQLString.type).build()
    )
}

/** fragment GraphListingBrokerAgency on BrokerAgency */
object GraphListingBrokerAgencySelections {
    /**
     * Combines the base agency fragment with entitlements and branding for the same BrokerAgency
     * object. One variable, fetchHQBranding, gates both entitlements.enhancedBranding (inside
     * GraphBrokerAgencyEntitlements) and the BrokerAgencyBranding spread here, so turning it off
     * drops both together. galleryPromotion is gated by fetchGalleryPromotion beside the
     * entitlements spread, not inside it. The trailing id is selected directly as well as inside
     * GraphBrokerAgency, so it is still read if the __typename check for the fragment fails.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(GraphBrokerAgencySelections.root).build(),
        CompiledField.Builder("entitlements", ObjectType.Builder("Entitlements").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("BrokerAgencyEntitlements", listOf("BrokerAgencyEntitlements")).selections(GraphBrokerAgencyEntitlementsSelections.root).build(),
          CompiledField.Builder("galleryPromotion", GraphQLString.type).condition(listOf(CompiledCondition("fetchGalleryPromotion", false))).build()
        )).build(),
        CompiledField.Builder("branding", ObjectType.Builder("Branding").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("BrokerAgencyBranding", listOf("BrokerAgencyBranding")).condition(listOf(CompiledCondition("fetchHQBranding", false))).selections(GraphBrandingSelections.root).build(),
          CompiledField.Builder("uniqueSellingPoints", CompiledListType(ObjectType.Builder("UniqueSellingPoints").build())).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("UniqueSellingPoint", listOf("UniqueSellingPoint")).selections(GraphUniqueSellingPointSelections.root).build()
          )).build()
        )).build(),
        CompiledField.Builder("id", GraphQLString.type).build()
    )
}

/** fragment GraphCoordinates on GeometryPoint */
object GraphCoordinatesSelections {
    /**
     * Spread under coordinates by GraphListingCard, GraphSaleCard and GraphBrf, each with
     * GeometryPoint as the only possible type. The field long keeps that exact name as its stored
     * key.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("lat", GraphQLString.type).build(),
        CompiledField.Builder("long", GraphQLString.type).build()
    )
}

/** fragment GraphMoney on Money */
object GraphMoneySelections {
    /**
     * Reached only through monthlyChange.averageSoldPrice in GraphPriceTrend. It pairs a raw
     * amountInCents leaf with its formatted string; the walk stores both as they come and derives
     * nothing from them.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("amountInCents", GraphQLString.type).build(),
        CompiledField.Builder("formatted", GraphQLString.type).build()
    )
}

/** fragment GraphImage on ListingImage */
object GraphImageSelections {
    /**
     * lqip is a nested object, not a leaf, so base64 is stored one level below the image record.
     * This fragment is spread by GraphListingImageResults, next to GraphReimaginedImages, and by
     * the limited images list of GraphTeaserListing.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("filename", GraphQLString.type).build(),
        CompiledField.Builder("lqip", ObjectType.Builder("Lqip").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("base64", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("originalWidth", GraphQLString.type).build(),
        CompiledField.Builder("originalHeight", GraphQLString.type).build()
    )
}

/** fragment GraphHousingForm on HousingForm */
object GraphHousingFormSelections {
    /**
     * Spread under housingForm by GraphListingCard, GraphSaleCard, GraphTeaserListing and
     * ProjectUnitProject, each with HousingForm as the only possible type. A field added here
     * shows up in all four.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("primaryGroup", GraphQLString.type).build(),
        CompiledField.Builder("symbol", GraphQLString.type).build()
    )
}

/** fragment GraphLabel on Label */
object GraphLabelSelections {
    /**
     * Applied to each item of the labels lists in GraphListingCard and GraphSaleCard. A label item
     * whose __typename is not Label keeps only its __typename.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("text", GraphQLString.type).build(),
        CompiledField.Builder("identifier", GraphQLString.type).build(),
        CompiledField.Builder("category", GraphQLString.type).build()
    )
}

/** fragment GraphPriceTrend on PriceTrend */
object GraphPriceTrendSelections {
    /**
     * monthlyChange and timePeriods are built with ObjectType rather than CompiledListType, so the
     * walk treats each as one nested object, not as a list. Money data enters only at
     * monthlyChange.averageSoldPrice, through the GraphMoney spread. The numeric leaves in
     * timePeriods and monthlyChange are stored as received.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("locationName", GraphQLString.type).build(),
        CompiledField.Builder("monthlyChange", ObjectType.Builder("MonthlyChange").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("numberOfMonths", GraphQLString.type).build(),
          CompiledField.Builder("squareMeterPriceInSek", GraphQLString.type).build(),
          CompiledField.Builder("pricePercentageChange", GraphQLString.type).build(),
          CompiledField.Builder("averageSoldPrice", ObjectType.Builder("AverageSoldPrice").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Money", listOf("Money")).selections(GraphMoneySelections.root).build()
          )).build()
        )).build(),
        CompiledField.Builder("timePeriods", ObjectType.Builder("TimePeriods").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("averageSquareMeterPrice", GraphQLString.type).build(),
          CompiledField.Builder("averageSquareMeterPriceInSek", GraphQLString.type).build(),
          CompiledField.Builder("averagePrice", GraphQLString.type).build(),
          CompiledField.Builder("month", GraphQLString.type).build()
        )).build()
    )
}

/** fragment GraphAmenity on Amenity */
object GraphAmenitySelections {
    /**
     * A flat fragment: three leaves besides __typename and no nesting, arguments or conditions.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("isAvailable", GraphQLString.type).build(),
        CompiledField.Builder("kind", GraphQLString.type).build(),
        CompiledField.Builder("title", GraphQLString.type).build()
    )
}

/** fragment ImageFragment on CardImage */
object ImageFragmentSelections {
    /**
     * Spread only under galleryHighlight.backgroundImage in GraphListingCard, for the CardImage
     * type. GraphListingCard.images and GraphSaleCard.image select the same two leaves inline
     * instead of through this object. Editing this list therefore changes backgroundImage only.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("filename", GraphQLString.type).build(),
        CompiledField.Builder("lqipBase64", GraphQLString.type).build()
    )
}

/** fragment GraphListingCard on ListingCard */
object GraphListingCardSelections {
    /**
     * Two leaves are renamed by alias: askingPrice is returned as startPrice and brokerThumbnail
     * as brokerImage, yet both stay stored under their field names. thumbnails has a fixed format
     * of ITEMGALLERY_L, so its stored key includes that argument. images is a list whose two
     * leaves are inline, while galleryHighlight goes two objects deep to reach ImageFragment.
     * GraphBrf applies this list to each of its listingCards items.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("askingPrice", GraphQLString.type).alias("startPrice").build(),
        CompiledField.Builder("activePackage", GraphQLString.type).build(),
        CompiledField.Builder("brokerAgencyLogo", GraphQLString.type).build(),
        CompiledField.Builder("brokerAgencyName", GraphQLString.type).build(),
        CompiledField.Builder("brokerName", GraphQLString.type).build(),
        CompiledField.Builder("brokerThumbnail", GraphQLString.type).alias("brokerImage").build(),
        CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(GraphCoordinatesSelections.root).build()
        )).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("fee", GraphQLString.type).build(),
        CompiledField.Builder("floor", GraphQLString.type).build(),
        CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(GraphHousingFormSelections.root).build()
        )).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("labels", CompiledListType(ObjectType.Builder("Labels").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Label", listOf("Label")).selections(GraphLabelSelections.root).build()
        )).build(),
        CompiledField.Builder("landArea", GraphQLString.type).build(),
        CompiledField.Builder("livingAndSupplementalAreas", GraphQLString.type).build(),
        CompiledField.Builder("locationDescription", GraphQLString.type).build(),
        CompiledField.Builder("markedAsNew", GraphQLString.type).build(),
        CompiledField.Builder("newConstruction", GraphQLString.type).build(),
        CompiledField.Builder("projectId", GraphQLString.type).build(),
        CompiledField.Builder("publishedAt", GraphQLString.type).build(),
        CompiledField.Builder("recordType", GraphQLString.type).build(),
        CompiledField.Builder("removedBeforeShowing", GraphQLString.type).build(),
        CompiledField.Builder("rooms", GraphQLString.type).build(),
        CompiledField.Builder("showings", GraphQLString.type).build(),
        CompiledField.Builder("squareMeterPrice", GraphQLString.type).build(),
        CompiledField.Builder("streetAddress", GraphQLString.type).build(),
        CompiledField.Builder("thumbnails", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("ITEMGALLERY_L").build())).build(),
        CompiledField.Builder("upcoming", GraphQLString.type).build(),
        CompiledField.Builder("images", CompiledListType(ObjectType.Builder("Images").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("filename", GraphQLString.type).build(),
          CompiledField.Builder("lqipBase64", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("design", ObjectType.Builder("Design").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("level", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("listingCollectionIds", GraphQLString.type).build(),
        CompiledField.Builder("galleryHighlight", ObjectType.Builder("GalleryHighlight").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("title", GraphQLString.type).build(),
          CompiledField.Builder("description", GraphQLString.type).build(),
          CompiledField.Builder("backgroundImage", ObjectType.Builder("BackgroundImage").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("CardImage", listOf("CardImage")).selections(ImageFragmentSelections.root).build()
          )).build(),
          CompiledField.Builder("logoUrl", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("teaser", GraphQLString.type).build()
    )
}

/** fragment GraphSaleCard on SaleCard */
object GraphSaleCardSelections {
    /**
     * mapThumbnail and thumbnail are each selected twice, with different aliases and format
     * values. For example, basicThumbnail and upgradedThumbnail are stored under thumbnail with
     * format PROPERTY_CARD2X and with format ITEMGALLERY_L. One field name therefore yields two
     * stored entries per card, and the mapThumbnail pair works the same way. recordType is
     * returned as saleRecordType but stored as recordType. GraphBrf applies this list to each
     * saleCards item.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("askingPrice", GraphQLString.type).build(),
        CompiledField.Builder("brokerAgencyName", GraphQLString.type).build(),
        CompiledField.Builder("brokerAgencyThumbnail", GraphQLString.type).build(),
        CompiledField.Builder("brokerName", GraphQLString.type).build(),
        CompiledField.Builder("brokerThumbnail", GraphQLString.type).build(),
        CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(GraphCoordinatesSelections.root).build()
        )).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("listingCollectionIds", GraphQLString.type).build(),
        CompiledField.Builder("fee", GraphQLString.type).build(),
        CompiledField.Builder("finalPrice", GraphQLString.type).build(),
        CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(GraphHousingFormSelections.root).build()
        )).build(),
        CompiledField.Builder("labels", CompiledListType(ObjectType.Builder("Labels").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Label", listOf("Label")).selections(GraphLabelSelections.root).build()
        )).build(),
        CompiledField.Builder("landArea", GraphQLString.type).build(),
        CompiledField.Builder("listingId", GraphQLString.type).build(),
        CompiledField.Builder("sourceListingId", GraphQLString.type).build(),
        CompiledField.Builder("livingArea", GraphQLString.type).build(),
        CompiledField.Builder("locationDescription", GraphQLString.type).build(),
        CompiledField.Builder("mapThumbnail", GraphQLString.type).alias("basicMapThumbnail").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("PROPERTY_CARD2X").build())).build(),
        CompiledField.Builder("mapThumbnail", GraphQLString.type).alias("upgradedMapThumbnail").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("ITEMGALLERY_L").build())).build(),
        CompiledField.Builder("priceChange", GraphQLString.type).build(),
        CompiledField.Builder("product", GraphQLString.type).build(),
        CompiledField.Builder("recordType", GraphQLString.type).alias("saleRecordType").build(),
        CompiledField.Builder("rooms", GraphQLString.type).build(),
        CompiledField.Builder("soldAt", GraphQLString.type).build(),
        CompiledField.Builder("soldAtLabel", GraphQLString.type).build(),
        CompiledField.Builder("squareMeterPrice", GraphQLString.type).build(),
        CompiledField.Builder("streetAddress", GraphQLString.type).build(),
        CompiledField.Builder("image", ObjectType.Builder("Image").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("filename", GraphQLString.type).build(),
          CompiledField.Builder("lqipBase64", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("thumbnail", GraphQLString.type).alias("basicThumbnail").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("PROPERTY_CARD2X").build())).build(),
        CompiledField.Builder("thumbnail", GraphQLString.type).alias("upgradedThumbnail").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("ITEMGALLERY_L").build())).build()
    )
}

/** fragment GraphPriceChange on PriceChange */
object GraphPriceChangeSelections {
    /**
     * originalPrice is a nested object holding only formatted, so its value sits one level below
     * percentageChange.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("originalPrice", ObjectType.Builder("OriginalPrice").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("formatted", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("percentageChange", GraphQLString.type).build()
    )
}

/** fragment GraphVideoAttachment on VideoAttachment */
object GraphVideoAttachmentSelections {
    /**
     * Spread under the attachment field that GraphProject aliases as videoAttachment with type
     * VIDEO. Only an object whose __typename is VideoAttachment gets these three leaves.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("videoTorlenorUrl", GraphQLString.type).build(),
        CompiledField.Builder("thumbnailUrl", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build()
    )
}

/** fragment GraphThreeDAttachment on ThreeDAttachment */
object GraphThreeDAttachmentSelections {
    /**
     * Spread under the attachment field aliased threeDAttachment with type THREE_D. Because the
     * type argument differs from the video selection, it occupies a separate stored key on the
     * same project.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build()
    )
}

/** fragment GraphCostEstimateField on CostEstimateField */
object GraphCostEstimateFieldSelections {
    /**
     * Applied to each item of the inner fields lists in GraphCostEstimate. It selects only the
     * label and its already formatted value.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("label", GraphQLString.type).build(),
        CompiledField.Builder("formattedValue", GraphQLString.type).build()
    )
}

/** fragment GraphCostEstimate on CostEstimate */
object GraphCostEstimateSelections {
    /**
     * Two list levels nest here: groups is a list, and each group holds a fields list whose items
     * spread GraphCostEstimateField. With 2 groups of 3 fields each, the walk applies the field
     * fragment 6 times, once per inner item. The groups level itself selects nothing but
     * __typename and fields.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("groups", CompiledListType(ObjectType.Builder("Groups").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("fields", CompiledListType(ObjectType.Builder("Fields").build())).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("CostEstimateField", listOf("CostEstimateField")).selections(GraphCostEstimateFieldSelections.root).build()
          )).build()
        )).build()
    )
}

/** fragment GraphReimaginedImages on ListingImage */
object GraphReimaginedImagesSelections {
    /**
     * Uses the same ListingImage type as GraphImage but selects only the reimaginedImages list.
     * Each item carries its own id, filename, size and style, and no fragment is spread below it.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("reimaginedImages", CompiledListType(ObjectType.Builder("ReimaginedImages").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("id", GraphQLString.type).build(),
          CompiledField.Builder("filename", GraphQLString.type).build(),
          CompiledField.Builder("width", GraphQLString.type).build(),
          CompiledField.Builder("height", GraphQLString.type).build(),
          CompiledField.Builder("style", GraphQLString.type).build()
        )).build()
    )
}

/** fragment GraphListingImageResults on ListingImageResults */
object GraphListingImageResultsSelections {
    /**
     * Each images item spreads two fragments with the same ListingImage type, GraphImage and
     * GraphReimaginedImages. For a matching item both apply, and their fields merge into one
     * record. total is read beside the list. ProjectUnitProject reaches this with images limited
     * to 1, and GraphProject with images limited to 100.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("total", GraphQLString.type).build(),
        CompiledField.Builder("images", CompiledListType(ObjectType.Builder("Images").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphImageSelections.root).build(),
          CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphReimaginedImagesSelections.root).build()
        )).build()
    )
}

/** fragment GraphHousingCooperative on HousingCooperative */
object GraphHousingCooperativeSelections {
    /**
     * highlightedSection, allabrfAnnualReport, rating, debtPerSqm and feePerSqm are single nested
     * objects built with ObjectType. Each is stored one level below the cooperative with its own
     * __typename. tags inside highlightedSection is also a single object here, not a list.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("isAllabrfPlus", GraphQLString.type).build(),
        CompiledField.Builder("totalUnits", GraphQLString.type).build(),
        CompiledField.Builder("registeredAt", GraphQLString.type).build(),
        CompiledField.Builder("isPure", GraphQLString.type).build(),
        CompiledField.Builder("allabrfUrl", GraphQLString.type).build(),
        CompiledField.Builder("allabrfAnalysisUrl", GraphQLString.type).build(),
        CompiledField.Builder("highlightedSection", ObjectType.Builder("HighlightedSection").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("title", GraphQLString.type).build(),
          CompiledField.Builder("iconUrl", GraphQLString.type).build(),
          CompiledField.Builder("type", GraphQLString.type).build(),
          CompiledField.Builder("tags", ObjectType.Builder("Tags").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build()
          )).build()
        )).build(),
        CompiledField.Builder("allabrfAnnualReport", ObjectType.Builder("AllabrfAnnualReport").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("url", GraphQLString.type).build(),
          CompiledField.Builder("year", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("ownsProperty", GraphQLString.type).build(),
        CompiledField.Builder("allabrfPlusSubscriptionUrl", GraphQLString.type).build(),
        CompiledField.Builder("rating", ObjectType.Builder("Rating").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("year", GraphQLString.type).build(),
          CompiledField.Builder("value", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("debtPerSqm", ObjectType.Builder("DebtPerSqm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("formatted", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("feePerSqm", ObjectType.Builder("FeePerSqm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("formatted", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("ownsProperty", GraphQLString.type).build(),
        CompiledField.Builder("allabrfPlusSubscriptionUrl", GraphQLString.type).build()
    )
}

/** fragment GraphBrfAnnualReport on BrfAnnualReport */
object GraphBrfAnnualReportSelections {
    /**
     * Spread under annualReport in GraphBrf, with BrfAnnualReport as the only possible type.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("year", GraphQLString.type).build()
    )
}

/** fragment GraphBrfReportData on BrfReportData */
object GraphBrfReportDataSelections {
    /**
     * Spread under reportData in GraphBrf. Thirteen leaves and __typename, with no nesting,
     * arguments or conditions.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("annualFeePerSqm", GraphQLString.type).build(),
        CompiledField.Builder("annualFeeShareOfIncome", GraphQLString.type).build(),
        CompiledField.Builder("averageDebtInterestRate", GraphQLString.type).build(),
        CompiledField.Builder("debtPerSqmResidential", GraphQLString.type).build(),
        CompiledField.Builder("debtPerSqmTotal", GraphQLString.type).build(),
        CompiledField.Builder("energyCostPerSqm", GraphQLString.type).build(),
        CompiledField.Builder("interestRateSensitivity", GraphQLString.type).build(),
        CompiledField.Builder("isPure", GraphQLString.type).build(),
        CompiledField.Builder("numberOfApartments", GraphQLString.type).build(),
        CompiledField.Builder("ownsProperty", GraphQLString.type).build(),
        CompiledField.Builder("savingsPerSqmTotal", GraphQLString.type).build(),
        CompiledField.Builder("utilityCostPerSqm", GraphQLString.type).build(),
        CompiledField.Builder("year", GraphQLString.type).build()
    )
}

/** fragment GraphBroker on Broker */
object GraphBrokerSelections {
    /**
     * The first ten fields repeat GraphListingBroker's list, including the same profileImage.url
     * format and awards aggregated=true arguments. So both fragments resolve to the same stored
     * keys on a Broker. primaryBrokerAgency adds the GraphBrokerAgency spread plus a direct id,
     * which is read even when that nested object is not a BrokerAgency. This list is reached only
     * through GraphBrfTopSellingBroker.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
        CompiledField.Builder("textMessageNumber", GraphQLString.type).build(),
        CompiledField.Builder("email", GraphQLString.type).build(),
        CompiledField.Builder("hasActiveProfile", GraphQLString.type).build(),
        CompiledField.Builder("profileImage", ObjectType.Builder("ProfileImage").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("url", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_PROFILE_LARGE").build())).build()
        )).build(),
        CompiledField.Builder("awards", CompiledListType(ObjectType.Builder("Awards").build())).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("aggregated").build()).value(true).build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Award", listOf("Award")).selections(GraphAwardSelections.root).build()
        )).build(),
        CompiledField.Builder("salesCount", GraphQLString.type).build(),
        CompiledField.Builder("primaryBrokerAgency", ObjectType.Builder("PrimaryBrokerAgency").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(GraphBrokerAgencySelections.root).build(),
          CompiledField.Builder("id", GraphQLString.type).build()
        )).build()
    )
}

/** fragment GraphBrfTopSellingBroker on BrfTopSellingBroker */
object GraphBrfTopSellingBrokerSelections {
    /**
     * broker spreads GraphBroker and also selects id directly, so id is read even when the nested
     * __typename is not Broker. The outer salesCount belongs to the top-selling-broker object, not
     * to the broker. It is a different stored value from broker.salesCount, which GraphBroker
     * selects.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("broker", ObjectType.Builder("Broker").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Broker", listOf("Broker")).selections(GraphBrokerSelections.root).build(),
          CompiledField.Builder("id", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("salesCount", GraphQLString.type).build()
    )
}

/** fragment GraphBrf on Brf */
object GraphBrfSelections {
    /**
     * The deepest tree in the file. Along topSellingBrokers, each item walks
     * GraphBrfTopSellingBroker, then broker through GraphBroker, then primaryBrokerAgency through
     * GraphBrokerAgency and its brokerCustomization: six selection levels below this root.
     * listingCards and saleCards select a direct id next to their fragment spreads, so each card
     * keeps its id even when its __typename fails the fragment check. coordinates, annualReport
     * and reportData are single objects.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("registrationNumber", GraphQLString.type).build(),
        CompiledField.Builder("registrationYear", GraphQLString.type).build(),
        CompiledField.Builder("summary", GraphQLString.type).build(),
        CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(GraphCoordinatesSelections.root).build()
        )).build(),
        CompiledField.Builder("annualReport", ObjectType.Builder("AnnualReport").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("BrfAnnualReport", listOf("BrfAnnualReport")).selections(GraphBrfAnnualReportSelections.root).build()
        )).build(),
        CompiledField.Builder("reportData", ObjectType.Builder("ReportData").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("BrfReportData", listOf("BrfReportData")).selections(GraphBrfReportDataSelections.root).build()
        )).build(),
        CompiledField.Builder("listingCards", CompiledListType(ObjectType.Builder("ListingCards").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("ListingCard", listOf("ListingCard")).selections(GraphListingCardSelections.root).build(),
          CompiledField.Builder("id", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("saleCards", CompiledListType(ObjectType.Builder("SaleCards").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("SaleCard", listOf("SaleCard")).selections(GraphSaleCardSelections.root).build(),
          CompiledField.Builder("id", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("topSellingBrokers", CompiledListType(ObjectType.Builder("TopSellingBrokers").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("BrfTopSellingBroker", listOf("BrfTopSellingBroker")).selections(GraphBrfTopSellingBrokerSelections.root).build()
        )).build()
    )
}

/** fragment GraphOpenHouse on OpenHouse */
object GraphOpenHouseSelections {
    /**
     * Applied to each upcomingOpenHouses item in GraphProject. start, end and isOnlyDate are
     * leaves, stored as received.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("end", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("isOnlyDate", GraphQLString.type).build(),
        CompiledField.Builder("start", GraphQLString.type).build(),
        CompiledField.Builder("showingBrokerUrl", GraphQLString.type).build()
    )
}

/** fragment GraphArticle on Article */
object GraphArticleSelections {
    /**
     * Spread under articles in GraphProject. That field is built with ObjectType, so the walk
     * treats it as a single object, not a list.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("path", GraphQLString.type).build(),
        CompiledField.Builder("categoryName", GraphQLString.type).build(),
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("articleImageUrl", GraphQLString.type).build(),
        CompiledField.Builder("sponsored", GraphQLString.type).build()
    )
}

/** fragment GraphCalculator on Calculator */
object GraphCalculatorSelections {
    /**
     * Spread twice in GraphCalculatorGroup, under featured and under nonFeatured. A field added
     * here appears in both.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("imageUrl", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("calculatorUrl", GraphQLString.type).build()
    )
}

/** fragment GraphCalculatorGroup on CalculatorGroup */
object GraphCalculatorGroupSelections {
    /**
     * featured and nonFeatured both spread the same GraphCalculator list but sit under different
     * field names of filteredCalculators, so each is stored separately. All three nested fields
     * are built with ObjectType, not CompiledListType. topCalculator selects its leaves inline
     * rather than through GraphCalculator, so editing GraphCalculator leaves it unchanged.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("filteredCalculators", ObjectType.Builder("FilteredCalculators").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("featured", ObjectType.Builder("Featured").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Calculator", listOf("Calculator")).selections(GraphCalculatorSelections.root).build()
          )).build(),
          CompiledField.Builder("nonFeatured", ObjectType.Builder("NonFeatured").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledFragment.Builder("Calculator", listOf("Calculator")).selections(GraphCalculatorSelections.root).build()
          )).build()
        )).build(),
        CompiledField.Builder("topCalculator", ObjectType.Builder("TopCalculator").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("buttonLabel", GraphQLString.type).build(),
          CompiledField.Builder("calculatorUrl", GraphQLString.type).build(),
          CompiledField.Builder("description", GraphQLString.type).build(),
          CompiledField.Builder("logoUrl", GraphQLString.type).build(),
          CompiledField.Builder("name", GraphQLString.type).build(),
          CompiledField.Builder("title", GraphQLString.type).build(),
          CompiledField.Builder("hasHqPartnership", GraphQLString.type).build()
        )).build()
    )
}

/** fragment GraphPhotoAttribution on PhotoAttribution */
object GraphPhotoAttributionSelections {
    /**
     * Spread under photoAttribution in GraphProject. It has four leaves besides __typename.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("logoUrl", GraphQLString.type).build(),
        CompiledField.Builder("photoAgencyName", GraphQLString.type).build(),
        CompiledField.Builder("photographerName", GraphQLString.type).build(),
        CompiledField.Builder("websiteUrl", GraphQLString.type).build()
    )
}

/** fragment GraphTeaserListing on TeaserListing */
object GraphTeaserListingSelections {
    /**
     * brokerAgency spreads GraphListingBrokerAgency, so walking a teaser listing also evaluates
     * fetchHQBranding and fetchGalleryPromotion, and the entitlement variables. Those variables
     * must be present in the operation whenever this fragment is read. images carries limit 6, so
     * its stored key includes that argument and is separate from images selected with other
     * limits. municipality here selects id, fullName and type, while ProjectUnitProject's
     * municipality selects only fullName.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("area", GraphQLString.type).build(),
        CompiledField.Builder("brokerAgency", ObjectType.Builder("BrokerAgency").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency")).selections(GraphListingBrokerAgencySelections.root).build(),
          CompiledField.Builder("id", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("brokerAgencyLink", GraphQLString.type).build(),
        CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(GraphHousingFormSelections.root).build()
        )).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("images", CompiledListType(ObjectType.Builder("Images").build())).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(6).build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(GraphImageSelections.root).build()
        )).build(),
        CompiledField.Builder("livingArea", GraphQLString.type).build(),
        CompiledField.Builder("municipality", ObjectType.Builder("Municipality").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("id", GraphQLString.type).build(),
          CompiledField.Builder("fullName", GraphQLString.type).build(),
          CompiledField.Builder("type", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("numberOfRooms", GraphQLString.type).build()
    )
}

/** fragment ProjectUnitProject on Project */
object ProjectUnitProjectSelections {
    /**
     * images takes limit 1 and offset 0, whereas GraphProject asks for limit 100 and offset 0. The
     * arguments are part of the stored key, so one result never serves the other read.
     * propertyDeveloper and brokerAgency have identical subtrees: logoUrl with format
     * BROKER_CUSTOMIZATION_COMPACT and no alias, plus branding.logo through GraphLogo. Changing
     * one subtree leaves the other as it is.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(GraphHousingFormSelections.root).build()
        )).build(),
        CompiledField.Builder("formattedLowestPrice", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("formattedLivingAreaRange", GraphQLString.type).build(),
        CompiledField.Builder("formattedRoomsRange", GraphQLString.type).build(),
        CompiledField.Builder("streetAddress", GraphQLString.type).build(),
        CompiledField.Builder("images", ObjectType.Builder("Images").build()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(1).build(), CompiledArgument.Builder(CompiledArgumentDefinition.Builder("offset").build()).value(0).build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(GraphListingImageResultsSelections.root).build()
        )).build(),
        CompiledField.Builder("area", GraphQLString.type).build(),
        CompiledField.Builder("municipality", ObjectType.Builder("Municipality").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("fullName", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("propertyDeveloper", ObjectType.Builder("PropertyDeveloper").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("brokerCustomization", ObjectType.Builder("BrokerCustomization").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("logoUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_CUSTOMIZATION_COMPACT").build())).build()
          )).build(),
          CompiledField.Builder("branding", ObjectType.Builder("Branding").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("logo", ObjectType.Builder("Logo").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledFragment.Builder("Logo", listOf("Logo")).selections(GraphLogoSelections.root).build()
            )).build()
          )).build(),
          CompiledField.Builder("name", GraphQLString.type).build(),
          CompiledField.Builder("id", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("brokerAgency", ObjectType.Builder("BrokerAgency").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("brokerCustomization", ObjectType.Builder("BrokerCustomization").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("logoUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("BROKER_CUSTOMIZATION_COMPACT").build())).build()
          )).build(),
          CompiledField.Builder("branding", ObjectType.Builder("Branding").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("logo", ObjectType.Builder("Logo").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledFragment.Builder("Logo", listOf("Logo")).selections(GraphLogoSelections.root).build()
            )).build()
          )).build(),
          CompiledField.Builder("name", GraphQLString.type).build(),
          CompiledField.Builder("id", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("listingCollectionIds", GraphQLString.type).build(),
        CompiledField.Builder("isUpcoming", GraphQLString.type).build()
    )
}

/** fragment GraphProject on Project */
object GraphProjectSelections {
    /**
     * attachment is selected twice, aliased videoAttachment with type VIDEO and threeDAttachment
     * with type THREE_D, so each alias reads its own stored key. closestWaterDistance and
     * coastlineDistance take the operation variable formattingHighlightOptions, whose value is
     * looked up when the tree is walked. A different value means a different stored key.
     * projectUnits is aliased totalProjectUnit, with limit 0 and featured INCLUDE, and reads only
     * total below it.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("articles", ObjectType.Builder("Articles").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("Article", listOf("Article")).selections(GraphArticleSelections.root).build()
        )).build(),
        CompiledField.Builder("attachment", ObjectType.Builder("Attachment").build()).alias("videoAttachment").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("type").build()).value("VIDEO").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("VideoAttachment", listOf("VideoAttachment")).selections(GraphVideoAttachmentSelections.root).build()
        )).build(),
        CompiledField.Builder("attachment", ObjectType.Builder("Attachment").build()).alias("threeDAttachment").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("type").build()).value("THREE_D").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("ThreeDAttachment", listOf("ThreeDAttachment")).selections(GraphThreeDAttachmentSelections.root).build()
        )).build(),
        CompiledField.Builder("closestWaterDistance", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("formattingHighlightOptions").build()).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
        CompiledField.Builder("coastlineDistance", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("formattingHighlightOptions").build()).value(CompiledVariable("formattingHighlightOptions")).build())).build(),
        CompiledField.Builder("closestWaterDistanceMeters", GraphQLString.type).build(),
        CompiledField.Builder("coastlineDistanceMeters", GraphQLString.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("images", ObjectType.Builder("Images").build()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(100).build(), CompiledArgument.Builder(CompiledArgumentDefinition.Builder("offset").build()).value(0).build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(GraphListingImageResultsSelections.root).build()
        )).build(),
        CompiledField.Builder("isNewConstruction", GraphQLString.type).build(),
        CompiledField.Builder("listingBrokerUrl", GraphQLString.type).build(),
        CompiledField.Builder("publishedAt", GraphQLString.type).build(),
        CompiledField.Builder("projectUnits", ObjectType.Builder("ProjectUnits").build()).alias("totalProjectUnit").arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(0).build(), CompiledArgument.Builder(CompiledArgumentDefinition.Builder("featured").build()).value("INCLUDE").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("total", GraphQLString.type).build()
        )).build(),
        CompiledField.Builder("upcomingOpenHouses", CompiledListType(ObjectType.Builder("UpcomingOpenHouses").build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("OpenHouse", listOf("OpenHouse")).selections(GraphOpenHouseSelections.root).build()
        )).build(),
        CompiledField.Builder("photoAttribution", ObjectType.Builder("PhotoAttribution").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("PhotoAttribution", listOf("PhotoAttribution")).selections(GraphPhotoAttributionSelections.root).build()
        )).build(),
        CompiledField.Builder("listingCollectionIds", GraphQLString.type).build()
    )
}

/** fragment GraphSalesStartCounter on SalesStartCounter */
object GraphSalesStartCounterSelections {
    /**
     * Two leaves besides __typename: the visible flag and salesStartAt, with no nesting or
     * arguments.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("visible", GraphQLString.type).build(),
        CompiledField.Builder("salesStartAt", GraphQLString.type).build()
    )
}

/** fragment GraphRegisterInterest on RegisterInterest */
object GraphRegisterInterestSelections {
    /**
     * Mirrors GraphSalesStartCounter's shape, with a visible flag next to a url leaf instead of a
     * start time.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type).build(),
        CompiledField.Builder("visible", GraphQLString.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build()
    )
}
