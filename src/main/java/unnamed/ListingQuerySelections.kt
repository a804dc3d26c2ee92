/*
 * Holds, as static data, the selection tree of a query for sold property listings by id. The
 * public salesSelections root asks for sales and nests listingFields, which points at the
 * per-field sub-selections declared before it. Every nested set selects __typename first. Most
 * sets then delegate to a shared fragment's root selections, which apply only when the returned
 * type name is among the fragment's possibleTypes. The variables imagesLimit,
 * fetchSoldPropertyTimeline and id are bound when the query runs.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.TenureEnum

internal object ListingQuerySelections {
  /**
   * Money fragment for askingPrice. A result typed Money gets GraphMoneySelections.root, and any
   * other __typename gets only __typename. The same shape recurs for fee, priceChange,
   * runningCosts, sellingPrice and squareMeterSellingPrice, each as its own list, so one can
   * change without touching the others.
   */
  private val askingPriceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Money",
          possibleTypes = listOf(
            "Money"
          )
      ).selections(GraphMoneySelections.root)
        .build()
  )

  /**
   * Innermost level of the chain attributedImages, images, edges, node. Each node typed
   * ListingImage is filled in from GraphImageSelections.root.
   */
  private val imageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ListingImage",
          possibleTypes = listOf(
            "ListingImage"
          )
      ).selections(GraphImageSelections.root)
        .build()
  )

  /**
   * One edge of the image connection. Edges in the list are non-null, but node is nullable, so an
   * edge whose node is null still stays in the edges list.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "node",
          type = ListingImageType.type
      ).selections(imageSelections).build()
  )

  /**
   * Connection returned by images. edges is a required list of required ListingImageEdge items,
   * and totalCount is a required Int selected next to it.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "edges",
          type = ObjectType.Builder("ListingImageEdge").build().notNull().list().notNull()
      ).selections(edgeSelections).build(),
      CompiledField.Builder(
          name = "totalCount",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Floor plan entries select only a nullable url and no fragment, so an entry may arrive with url
   * null.
   */
  private val floorPlanSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Used for the nullable photoAttribution field. When the value is present and typed
   * PhotoAttribution, GraphPhotoAttributionSelections.root supplies its fields.
   */
  private val photoAttributionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PhotoAttribution",
          possibleTypes = listOf(
            "PhotoAttribution"
          )
      ).selections(GraphPhotoAttributionSelections.root)
        .build()
  )

  /**
   * Selections under attributedImages. images takes its first argument from the imagesLimit
   * variable at execution time, so a run with imagesLimit 5 sends first: 5. floorPlanImages is a
   * required list of required items, and photoAttribution may be null.
   */
  private val attributedImagesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "images",
          type = ListingImageConnectionType.type.notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder(ImageFragments.firstArgument)
              .value(CompiledVariable("imagesLimit"))
              .build()
        )
      ).selections(connectionSelections).build(),
      CompiledField.Builder(
          name = "floorPlanImages",
          type = ListingImageType.type.notNull().list().notNull()
      ).selections(floorPlanSelections).build(),
      CompiledField.Builder(
          name = "photoAttribution",
          type = PhotoAttributionTypes.type
      ).selections(photoAttributionSelections).build()
  )

  /**
   * Items of awards are typed Award. Award is the only possible type listed, so every item matches
   * GraphAwardSelections.root.
   */
  private val awardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Award",
          possibleTypes = listOf(
            "Award"
          )
      ).selections(GraphAwardSelections.root)
        .build()
  )

  /**
   * broker selects id directly beside the Broker fragment, so id is requested here whatever
   * GraphBrokerSelections.root contains. The broker field itself is nullable according to
   * QueryVariables.brokerType.
   */
  private val brokerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Broker",
          possibleTypes = listOf(
            "Broker"
          )
      ).selections(GraphBrokerSelections.root)
        .build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * Same pattern as brokerSelections for the agency: fields from
   * GraphListingBrokerAgencySelections.root plus an id selected directly.
   */
  private val brokerAgencySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "BrokerAgency",
          possibleTypes = listOf(
            "BrokerAgency"
          )
      ).selections(GraphListingBrokerAgencySelections.root)
        .build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * county is a nullable Location selected only for its fullName. Unlike districts and
   * municipality, it requests no id.
   */
  private val countySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Per-item selections for districts, a required list of required Location items, each carrying
   * both fullName and id.
   */
  private val districtsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * coordinates may be null. When it is present and typed GeometryPoint, its fields come from
   * GraphCoordinatesSelections.root.
   */
  private val coordinatesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "GeometryPoint",
          possibleTypes = listOf(
            "GeometryPoint"
          )
      ).selections(GraphCoordinatesSelections.root)
        .build()
  )

  /**
   * Money selections for fee, with the same content as askingPriceSelections.
   */
  private val feeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Money",
          possibleTypes = listOf(
            "Money"
          )
      ).selections(GraphMoneySelections.root)
        .build()
  )

  /**
   * housingForm selections. The fields come from GraphHousingFormSelections.root when the value is
   * typed HousingForm.
   */
  private val housingFormSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "HousingForm",
          possibleTypes = listOf(
            "HousingForm"
          )
      ).selections(GraphHousingFormSelections.root)
        .build()
  )

  /**
   * municipality is a nullable Location. Its selections match districtsSelections, with both
   * fullName and id.
   */
  private val municipalitySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * Money selections for priceChange. The signed percentage is a separate plain string field in
   * listingFields.
   */
  private val priceChangeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Money",
          possibleTypes = listOf(
            "Money"
          )
      ).selections(GraphMoneySelections.root)
        .build()
  )

  /**
   * Amenity itself is not among possibleTypes, so the fragment matches only the three listed
   * types. An item with __typename ElevatorAmenity receives AmenityFields.fields, while an item of
   * any unlisted type receives only __typename.
   */
  private val relevantAmenitiesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Amenity",
          possibleTypes = listOf(
            "BalconyAmenity",
            "ElevatorAmenity",
            "PatioAmenity"
          )
      ).selections(AmenityFields.fields)
        .build()
  )

  /**
   * Money selections for runningCosts, with the same content as the other Money lists.
   */
  private val runningCostsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Money",
          possibleTypes = listOf(
            "Money"
          )
      ).selections(GraphMoneySelections.root)
        .build()
  )

  /**
   * Money selections for sellingPrice, kept separate from squareMeterSellingPrice even though the
   * content is identical.
   */
  private val sellingPriceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Money",
          possibleTypes = listOf(
            "Money"
          )
      ).selections(GraphMoneySelections.root)
        .build()
  )

  /**
   * Money selections for squareMeterSellingPrice, with the same content as sellingPriceSelections.
   */
  private val squareMeterSellingPriceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Money",
          possibleTypes = listOf(
            "Money"
          )
      ).selections(GraphMoneySelections.root)
        .build()
  )

  /**
   * tenure uses no fragment. It pairs a required display name with a required TenureEnum symbol.
   */
  private val tenureSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "symbol",
          type = TenureEnum.type.notNull()
      ).build()
  )

  /**
   * Per-card selections for similarListingCards: GraphListingCardSelections.root plus an id
   * selected directly. The limit argument for this field is fixed at 10 in listingFields.
   */
  private val similarListingCardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ListingCard",
          possibleTypes = listOf(
            "ListingCard"
          )
      ).selections(GraphListingCardSelections.root)
        .build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * Per-card selections for similarSaleCards: GraphSaleCardSelections.root plus id, also limited
   * by a literal 10 in listingFields.
   */
  private val similarSaleCardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SaleCard",
          possibleTypes = listOf(
            "SaleCard"
          )
      ).selections(GraphSaleCardSelections.root)
        .build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * saleHistory items typed PropertySale take ProjectSelections.fields. The whole field is
   * requested only when the fetchSoldPropertyTimeline condition set in listingFields is met.
   */
  private val saleHistorySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PropertySale",
          possibleTypes = listOf(
            "PropertySale"
          )
      ).selections(ProjectSelections.fields)
        .build()
  )

  /**
   * Fields of each sold listing. The object's initializers run in declaration order, so every
   * sub-list referenced here must stay declared above this one. Arguments are literals, except
   * images under attributedImages: awards gets true, and both similar card lists get 10.
   * saleHistory carries CompiledCondition with inverted false, which makes it an include on
   * fetchSoldPropertyTimeline. A run with that variable false therefore omits saleHistory
   * entirely. constructionYearSpan is a nullable list of required Ints.
   */
  private val listingFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "area",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "askingPrice",
          type = MoneyTypes.type()
      ).selections(askingPriceSelections).build(),
      CompiledField.Builder(
          name = "attributedImages",
          type = ImageFragments.attributedImagesType.notNull()
      ).selections(attributedImagesSelections).build(),
      CompiledField.Builder(
          name = "awards",
          type = AwardType.type.notNull().list().notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder(ListingType.awardsArgument)
              .value(true)
              .build()
        )
      ).selections(awardsSelections).build(),
      CompiledField.Builder(
          name = "broker",
          type = QueryVariables.brokerType
      ).selections(brokerSelections).build(),
      CompiledField.Builder(
          name = "brokerAgency",
          type = ArgumentConstants.brokerAgencyType
      ).selections(brokerAgencySelections).build(),
      CompiledField.Builder(
          name = "county",
          type = ObjectType.Builder("Location").build()
      ).selections(countySelections).build(),
      CompiledField.Builder(
          name = "districts",
          type = ObjectType.Builder("Location").build().notNull().list().notNull()
      ).selections(districtsSelections).build(),
      CompiledField.Builder(
          name = "coordinates",
          type = GeometryPointType.geometryPointType
      ).selections(coordinatesSelections).build(),
      CompiledField.Builder(
          name = "fee",
          type = MoneyTypes.type()
      ).selections(feeSelections).build(),
      CompiledField.Builder(
          name = "formattedFloor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "formattedLandArea",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "formattedLivingArea",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "formattedSupplementalArea",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "formattedPriceChangePercentageWithSign",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "torlenorUrl",
          type = WebUrlScalar.scalarType
      ).build(),
      CompiledField.Builder(
          name = "housingCooperative",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "housingForm",
          type = HousingFormType.housingFormType
      ).selections(housingFormSelections).build(),
      CompiledField.Builder(
          name = "landArea",
          type = ScalarTypes.floatType
      ).build(),
      CompiledField.Builder(
          name = "constructionYearSpan",
          type = GraphQLInt.type.notNull().list()
      ).build(),
      CompiledField.Builder(
          name = "listingId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "livingArea",
          type = ScalarTypes.floatType
      ).build(),
      CompiledField.Builder(
          name = "municipality",
          type = ObjectType.Builder("Location").build()
      ).selections(municipalitySelections).build(),
      CompiledField.Builder(
          name = "numberOfRooms",
          type = ScalarTypes.floatType
      ).build(),
      CompiledField.Builder(
          name = "priceChange",
          type = MoneyTypes.type()
      ).selections(priceChangeSelections).build(),
      CompiledField.Builder(
          name = "relevantAmenities",
          type = ObjectType.Builder("Amenity").build().notNull().list().notNull()
      ).selections(relevantAmenitiesSelections).build(),
      CompiledField.Builder(
          name = "runningCosts",
          type = MoneyTypes.type()
      ).selections(runningCostsSelections).build(),
      CompiledField.Builder(
          name = "sellingPrice",
          type = MoneyTypes.type()
      ).selections(sellingPriceSelections).build(),
      CompiledField.Builder(
          name = "soldAt",
          type = DateTimeScalar.type
      ).build(),
      CompiledField.Builder(
          name = "squareMeterSellingPrice",
          type = MoneyTypes.type()
      ).selections(squareMeterSellingPriceSelections).build(),
      CompiledField.Builder(
          name = "streetAddress",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "supplementalArea",
          type = ScalarTypes.floatType
      ).build(),
      CompiledField.Builder(
          name = "tenure",
          type = TenureType.type
      ).selections(tenureSelections).build(),
      CompiledField.Builder(
          name = "similarListingCards",
          type = ListingCardType.type.notNull().list().notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder(ListingType.similarListingCardsLimitArgument)
              .value(10)
              .build()
        )
      ).selections(similarListingCardsSelections).build(),
      CompiledField.Builder(
          name = "similarSaleCards",
          type = SaleCardFragments.saleCardType.notNull().list().notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder(ListingType.similarSaleCardsLimitArgument)
              .value(10)
              .build()
        )
      ).selections(similarSaleCardsSelections).build(),
      CompiledField.Builder(
          name = "saleHistory",
          type = ObjectType.Builder("PropertySale").build().notNull().list().notNull()
      ).condition(
        listOf(
          CompiledCondition("fetchSoldPropertyTimeline", false)
        )
      ).selections(saleHistorySelections).build()
  )

  /**
   * The only public member and the root of the tree. It selects sales, whose ids argument is a
   * one-element list wrapping the id variable, so a run with id X sends ids [X]. The result is a
   * required list of required listings, each read with listingFields.
   */
  val salesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "sales",
          type = ListingGraphQlConstants.soldPropertyListingType.notNull().list().notNull()
      ).arguments(
        listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("ids").build())
              .value(
                listOf(
                  CompiledVariable("id")
                )
              )
              .build()
        )
      ).selections(listingFields).build()
  )
}
