/*
 * Builds the field tree of the listing query as Apollo compiled selections. Small per-type lists
 * come first and are nested through .selections() into listingFragmentFields. rootFields then
 * attaches that list to the listing field with an id argument. Kotlin initializes object
 * properties in declaration order, so each list must be declared above every list that references
 * it; a reference to a later list would still be null during initialization. Most lists begin with
 * __typename, which gives the concrete type that fragment conditions are matched against.
 */
package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * Compiled selection sets of the listing query, from the nested objects up to the root field.
 */
object ListingQueryFields3 {

    /**
     * The Money fields themselves come from the shared MoneySelections fragment. This list only
     * adds __typename and the Money type condition.
     */
    val moneyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money"))
            .selections(MoneySelections.selections())
            .build()
    )

    /**
     * The broker's fields come from ProfileSelections. id sits outside the fragment, so it is
     * selected even when the Broker type condition does not match.
     */
    val brokerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Broker", listOf("Broker"))
            .selections(ProfileSelections.profileSelections)
            .build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * Same shape as brokerFields, but the condition is BrokerAgency and the fields come from
     * BrokerCompiledFields.brokerFields.
     */
    val brokerAgencyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("BrokerAgency", listOf("BrokerAgency"))
            .selections(BrokerCompiledFields.brokerFields)
            .build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * Selects only fullName, with no id, although districts and municipality are typed by the same
     * RegionTypes and do select id.
     */
    val countyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build()
    )

    /**
     * Each district is selected with id and fullName.
     */
    val districtFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build()
    )

    /**
     * Identical in content to moneyFields and runningCostsFields. Each is its own list, so editing
     * one leaves the other two unchanged.
     */
    val feeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money"))
            .selections(MoneySelections.selections())
            .build()
    )

    /**
     * Only the filename of each floor plan image is requested.
     */
    val floorPlanImageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("filename", GraphQLString.type.notNull()).build()
    )

    /**
     * The housing form's fields come from DirectiveSet.selections().
     */
    val housingFormFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HousingForm", listOf("HousingForm"))
            .selections(DirectiveSet.selections())
            .build()
    )

    /**
     * Same id and fullName pair as districtFields.
     */
    val municipalityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("fullName", GraphQLString.type.notNull()).build()
    )

    /**
     * The Amenity fragment lists three possible types, BalconyAmenity, ElevatorAmenity and
     * PatioAmenity. Its selections apply only when __typename is one of these; for any other
     * amenity type only __typename is selected.
     */
    val amenityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Amenity", listOf("BalconyAmenity", "ElevatorAmenity", "PatioAmenity"))
            .selections(AmenityFields.instance.fields)
            .build()
    )

    /**
     * Same Money selection as moneyFields, used for runningCosts.
     */
    val runningCostsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money"))
            .selections(MoneySelections.selections())
            .build()
    )

    /**
     * packageCode is non-null and typed by SellerPackageRecommendationEnum.
     */
    val sellerPackageRecommendationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("packageCode", SellerPackageRecommendationEnum.type.notNull()).build()
    )

    /**
     * Each similar sold listing reuses ListingDetailsFields.listingFields under the
     * SoldPropertyListing condition.
     */
    val similarSoldListingsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SoldPropertyListing", listOf("SoldPropertyListing"))
            .selections(ListingDetailsFields.listingFields)
            .build()
    )

    /**
     * name and symbol are both non-null; symbol is a TenureEnum.
     */
    val tenureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("symbol", TenureEnum.type.notNull()).build()
    )

    /**
     * classification is the only field here without notNull(), so the response may hold null for
     * it.
     */
    val energyClassificationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("classification", GraphQLString.type).build()
    )

    /**
     * Identical to buildingHistoryFields: both select PropertySale over ProjectSelections.fields.
     * They differ only in which field of activeListingFields uses them.
     */
    val saleHistoryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PropertySale", listOf("PropertySale"))
            .selections(ProjectSelections.fields)
            .build()
    )

    /**
     * Used by the buildingHistory field. Its contents match saleHistoryFields.
     */
    val buildingHistoryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PropertySale", listOf("PropertySale"))
            .selections(ProjectSelections.fields)
            .build()
    )

    /**
     * Has no leading __typename because this list is nested in the ActivePropertyListing fragment
     * of listingFragmentFields, whose own list selects __typename. saleHistory and buildingHistory
     * read their wrappers inside out: a non-null element, then a list, then non-null again, which
     * is [T!]! with T being SaleHistoryTypes.type().
     */
    val activeListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("biddingStarted", BooleanType.Companion.booleanType.notNull()).build(),
        CompiledField.Builder("daysOnTorlenor", GraphQLInt.type).build(),
        CompiledField.Builder("formattedFloor", GraphQLString.type).build(),
        CompiledField.Builder("isNewConstruction", BooleanType.Companion.booleanType.notNull()).build(),
        CompiledField.Builder("publishedAt", DateTimeScalar.Companion.type).build(),
        CompiledField.Builder("timesViewed", GraphQLInt.type).build(),
        CompiledField.Builder("energyClassification", EnergyClassificationHolder.Companion.energyClassification)
            .selections(energyClassificationFields)
            .build(),
        CompiledField.Builder(
            "saleHistory",
            SaleHistoryTypes.type().notNull().list().notNull()
        ).selections(saleHistoryFields).build(),
        CompiledField.Builder(
            "buildingHistory",
            SaleHistoryTypes.type().notNull().list().notNull()
        ).selections(buildingHistoryFields).build()
    )

    /**
     * Fields outside the final fragment are requested for every listing type; activeListingFields
     * applies only when __typename is ActivePropertyListing. Wrappers read inside out. For
     * example, constructionYearSpan is GraphQLInt.type.notNull().list(), a nullable list of
     * non-null ints ([Int!]). districts, floorPlanImages and relevantAmenities add a final
     * notNull(), making the list itself non-null. The limit of similarSoldListings is not fixed
     * here; it is taken from the operation's similarSoldPropertiesLimit variable. housingForm and
     * tenure are the only single-object fields declared non-null.
     */
    val listingFragmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("area", GraphQLString.type).build(),
        CompiledField.Builder("streetAddress", GraphQLString.type).build(),
        CompiledField.Builder("activePackage", ActivePackage.type).build(),
        CompiledField.Builder("constructionYearSpan", GraphQLInt.type.notNull().list()).build(),
        CompiledField.Builder("isUpcoming", BooleanType.Companion.booleanType.notNull()).build(),
        CompiledField.Builder("landArea", FloatType.type()).build(),
        CompiledField.Builder("livingArea", FloatType.type()).build(),
        CompiledField.Builder("numberOfRooms", FloatType.type()).build(),
        CompiledField.Builder("supplementalArea", FloatType.type()).build(),
        CompiledField.Builder("askingPrice", MoneyTypes.type()).selections(moneyFields).build(),
        CompiledField.Builder("broker", BrokerDataProvider.type()).selections(brokerFields).build(),
        CompiledField.Builder("brokerAgency", ArgumentConstants.type()).selections(brokerAgencyFields).build(),
        CompiledField.Builder("county", RegionTypes.type()).selections(countyFields).build(),
        CompiledField.Builder(
            "districts",
            RegionTypes.type().notNull().list().notNull()
        ).selections(districtFields).build(),
        CompiledField.Builder("fee", MoneyTypes.type()).selections(feeFields).build(),
        CompiledField.Builder(
            "floorPlanImages",
            FloorPlanImageTypes.type().notNull().list().notNull()
        ).selections(floorPlanImageFields).build(),
        CompiledField.Builder("housingForm", HousingFormType.type().notNull()).selections(housingFormFields).build(),
        CompiledField.Builder("municipality", RegionTypes.type()).selections(municipalityFields).build(),
        CompiledField.Builder(
            "relevantAmenities",
            AmenityFieldTypes.type().notNull().list().notNull()
        ).selections(amenityFields).build(),
        CompiledField.Builder("runningCosts", MoneyTypes.type()).selections(runningCostsFields).build(),
        CompiledField.Builder("sellerPackageRecommendation", SellerPackageRecommendationType.Companion.type)
            .selections(sellerPackageRecommendationFields)
            .build(),
        CompiledField.Builder(
            "similarSoldListings",
            ListingGraphQlConstants.type().list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(PropertyListingFields.Companion.limitArgument)
                    .value(CompiledVariable("similarSoldPropertiesLimit"))
                    .build()
            )
        ).selections(similarSoldListingsFields).build(),
        CompiledField.Builder("tenure", TenureType.type().notNull()).selections(tenureFields).build(),
        CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing"))
            .selections(activeListingFields)
            .build()
    )

    /**
     * The one root field, listing, is filtered through its id argument, which is bound to the
     * operation's id variable. It uses listingFragmentFields as its selection set, so it must stay
     * declared after that list.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "listing",
            PropertyListingFields.Companion.listing
        ).arguments(
            listOf(
                CompiledArgument.Builder(SearchQueryDefinitions.idArgument())
                    .value(CompiledVariable("id"))
                    .build()
            )
        ).selections(listingFragmentFields).build()
    )
}
