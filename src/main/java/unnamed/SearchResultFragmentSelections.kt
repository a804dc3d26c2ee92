/*
 * Builds, as Apollo compiled selection trees, the field sets that the result-list fragments
 * select, so that the normalized cache stores every field their adapters later read back. A few
 * private builders make leaf fields, object fields, object lists, a single format argument and
 * type-conditioned spreads. The public lists combine these builders and nest the root selections
 * of other selection objects inside spreads. Kotlin initializes the properties of an object once,
 * in declaration order, on first access. A list that reads another property of this object must
 * therefore be declared after that property.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType

/*
 * The compiled selections of the fragments that the result list queries spread (written from their
 * documents), so that the normalized cache keeps every field the adapters read back: the list is
 * watched from the cache (SearchResultListRepository.pagedSearch). Leaf types are given as String,
 * as in AndroidGetListingQueryFragmentSelections: the cache reads only names, arguments and nesting.
 */
internal object SearchResultFragmentSelections {
    /**
     * A scalar field that has an optional alias. When the alias is non-null, the response JSON
     * holds the value under the alias, while the field itself keeps its schema name, as
     * logoUrl/logoCompact does in soldByUs.
     */
    private fun leaf(name: String, alias: String? = null) = CompiledField.Builder(name, GraphQLString.type).alias(alias).build()

    /**
     * An object field whose children are walked with selections. The ObjectType is built from the
     * type name alone.
     */
    private fun obj(name: String, type: String, selections: List<CompiledSelection>, alias: String? = null) =
        CompiledField.Builder(name, ObjectType.Builder(type).build()).alias(alias).selections(selections).build()

    /** A list of objects: the cache walks each element with [selections]. */
    private fun objList(name: String, type: String, selections: List<CompiledSelection>) =
        CompiledField.Builder(name, CompiledListType(ObjectType.Builder(type).build())).selections(selections).build()

    /**
     * A one-element argument list, so format("WIDTH1024") stands for imageUrls(format: WIDTH1024).
     * The argument becomes part of the field's cache key, so the same field with a different
     * format is stored separately.
     */
    private fun format(value: String) =
        listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value(value).build())

    /**
     * A fragment whose only possible type is its own type condition, so its selections apply only
     * when __typename equals type exactly. For example, a propertyListing whose __typename is
     * Project gets the three Project fields in brokerTip, but none of the unitPrice fields.
     */
    private fun spread(type: String, selections: List<CompiledSelection>) =
        CompiledFragment.Builder(type, listOf(type)).selections(selections).build()

    /** { __typename ...GraphListingCard id } */
    val listingCard: List<CompiledSelection> =
        listOf(leaf("__typename"), spread("ListingCard", GraphListingCardSelections.root), leaf("id"))

    /** { __typename ...GraphSaleCard id } */
    val saleCard: List<CompiledSelection> =
        listOf(leaf("__typename"), spread("SaleCard", GraphSaleCardSelections.root), leaf("id"))

    /** fragment GraphCustomParameter on GACustomParameter */
    val customParameter: List<CompiledSelection> = listOf(leaf("__typename"), leaf("name"), leaf("value"))

    /** fragment GraphArticle on Article */
    val article: List<CompiledSelection> = GraphArticleSelections.root

    /** fragment GraphRecommendation on ListingRecommendationResults */
    val recommendation: List<CompiledSelection> = listOf(
        leaf("__typename"), leaf("title"), leaf("trackingName"), objList("cards", "ListingCard", listingCard),
    )

    /** fragment GraphSoldByUs on SoldByUsResult */
    val soldByUs: List<CompiledSelection> = listOf(
        leaf("__typename"), leaf("areaId"), leaf("advertisementId"), leaf("matchType"),
        obj(
            "brokerAgency", "BrokerAgency", listOf(
                leaf("__typename"), leaf("id"), leaf("name"), leaf("brokersCount"),
                objList("brokerProfileImages", "Image", listOf(leaf("__typename"), leaf("url"))),
                obj(
                    "brokerCustomization", "BrokerCustomization", listOf(
                        leaf("__typename"),
                        CompiledField.Builder("logoUrl", GraphQLString.type).alias("logoCompact")
                            .arguments(format("BROKER_CUSTOMIZATION_COMPACT")).build(),
                    )
                ),
            )
        ),
        objList(
            "sales", "SoldByUsSale", listOf(
                leaf("__typename"), leaf("imageUrls"),
                obj(
                    "sale", "SoldPropertyListing", listOf(
                        leaf("__typename"), leaf("id"), leaf("listingId"),
                        obj("housingForm", "HousingForm", listOf(leaf("__typename"), spread("HousingForm", GraphHousingFormSelections.root))),
                        leaf("streetAddress"), leaf("soldAt"),
                        obj("sellingPrice", "Money", listOf(leaf("__typename"), spread("Money", GraphMoneySelections.root))),
                        leaf("formattedNumberOfRooms"), leaf("formattedLivingArea"),
                    )
                ),
            )
        ),
    )

    /** fragment GraphSellingPriceOverviewResult on SellingPriceOverviewResult, with its overview and time series */
    val sellingPriceOverviewResult: List<CompiledSelection> = listOf(
        leaf("__typename"), leaf("numberOfMonths"),
        obj(
            "result", "SellingPriceOverview", listOf(
                leaf("__typename"), leaf("averageSquareMeterPrice"), leaf("housingFormGroup"), leaf("medianPrice"),
                leaf("priceRange"), leaf("sellingPriceCount"),
                obj(
                    "timeSeries", "TimeSeries", listOf(
                        leaf("__typename"), leaf("label"), leaf("unit"),
                        objList(
                            "points", "TimeSeriesPoint", listOf(
                                leaf("__typename"), leaf("count"), leaf("formattedTime"), leaf("formattedValue"),
                                leaf("time"), leaf("value"),
                            )
                        ),
                    )
                ),
            )
        ),
    )

    /**
     * Shared by the ActivePropertyListing and ProjectUnit spreads in brokerTip. It must stay
     * declared above brokerTip, because brokerTip reads it while being initialized.
     */
    private val unitPrice: List<CompiledSelection> = listOf(
        obj("askingPrice", "Money", listOf(leaf("__typename"), spread("Money", GraphMoneySelections.root))),
        leaf("livingArea"), leaf("formattedNumberOfRooms"),
    )

    /** { __typename ...GraphBrokerTip id }, with GraphBrokerTipPropertyListing under propertyListing */
    val brokerTip: List<CompiledSelection> = listOf(
        leaf("__typename"), leaf("id"),
        obj("brokerLogo", "Image", listOf(leaf("__typename"), leaf("url"))),
        CompiledField.Builder("imageUrls", GraphQLString.type).arguments(format("WIDTH1024")).build(),
        obj(
            "propertyListing", "PropertyListing", listOf(
                leaf("__typename"), leaf("id"), leaf("area"),
                obj(
                    "broker", "Broker", listOf(
                        leaf("__typename"), leaf("id"), leaf("name"),
                        obj(
                            "profileImage", "Image", listOf(
                                leaf("__typename"),
                                CompiledField.Builder("url", GraphQLString.type).arguments(format("BROKER_PROFILE_LARGE")).build(),
                            )
                        ),
                        obj("primaryBrokerAgency", "BrokerAgency", listOf(leaf("__typename"), leaf("id"), leaf("name"))),
                    )
                ),
                obj("housingForm", "HousingForm", listOf(leaf("__typename"), spread("HousingForm", GraphHousingFormSelections.root))),
                obj("municipality", "Location", listOf(leaf("__typename"), leaf("fullName"))),
                leaf("streetAddress"), leaf("title"), leaf("activePackage"),
                objList("labels", "Label", listOf(leaf("__typename"), spread("Label", GraphLabelSelections.root))),
                spread("ActivePropertyListing", unitPrice),
                spread("ProjectUnit", unitPrice),
                spread("Project", listOf(leaf("formattedLivingAreaRange"), leaf("formattedLowestPrice"), leaf("formattedRoomsRange"))),
            )
        ),
        leaf("title"),
    )
}
