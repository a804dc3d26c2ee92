/*
 * Defines the ListingBrf query together with its compiled selections and its response adapters.
 * Data reads the listing field. Listing reads __typename and id and, only when __typename is
 * ActivePropertyListing, rewinds to read the inline fragment's address, area, housing form and
 * brf. Brf reads __typename, then rewinds and hands the same object to GraphBrfAdapter. Rewinding
 * works because Data and OnActivePropertyListing open Listing and Brf through obj(true), which
 * buffers each object first. ListingBrfQuerySelections mirrors the document's shape for the
 * normalized cache, so the document, the selections and the adapters must change together.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Fetches the housing association (BRF) of an active listing by [id]. ListingGraphService runs it
 * beside the bulk listing query, so that the listing's `brf` field, which AndroidGetListingQuery
 * selects with fetchBrf, is in the normalized cache for the watch.
 */
public data class ListingBrfQuery(
  public val id: String,
) : Query<ListingBrfQuery.Data> {
  /**
   * Returns OPERATION_ID, which here is the same text as OPERATION_NAME.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the one variable, id, under the name the document declares as $id: ID!.
   * withDefaultValues is not used, since no variable has a default.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * obj() opens and closes the data object itself; the Data adapter reads only the fields inside
   * it.
   */
  override fun adapter(): Adapter<Data> = ListingBrfQuery_ResponseAdapter.Data.obj()

  /**
   * Carries ListingBrfQuerySelections.root, which describes the query's fields, arguments and
   * fragments to the normalized cache under the query root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypes.queryType
  ).selections(ListingBrfQuerySelections.root).build()

  /**
   * listing is nullable: a JSON null, or a listing key that never appears, gives Data(listing =
   * null) rather than an error.
   */
  public data class Data(
    public val listing: Listing?,
  ) : Query.Data

  /**
   * onActivePropertyListing is filled only when __typename is ActivePropertyListing; for any other
   * type the Listing adapter leaves it null.
   */
  public data class Listing(
    public val __typename: String,
    public val id: String,
    public val onActivePropertyListing: OnActivePropertyListing?,
  )

  /**
   * Fields of the inline fragment on ActivePropertyListing. housingForm is required; the other
   * three may be null.
   */
  public data class OnActivePropertyListing(
    public val streetAddress: String?,
    public val area: String?,
    public val housingForm: HousingForm,
    public val brf: Brf?,
  )

  public data class HousingForm(
    public val __typename: String,
    public val primaryGroup: String,
  )

  /**
   * Holds the typename plus the GraphBrf fragment. The fragment is read from the same JSON object
   * as __typename, not from a nested one.
   */
  public data class Brf(
    public val __typename: String,
    public val graphBrf: GraphBrf,
  )

  public companion object {
    public const val OPERATION_ID: String = "ListingBrf"

    /**
     * Recomputed on each call. Besides the operation itself, it holds every fragment GraphBrf
     * reaches, directly or through other fragments, because GraphQL requires each spread fragment
     * to be defined in the same document. Adding a spread to any of these fragments means
     * appending its definition here too.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ListingBrf(\$id: ID!) { listing(id: \$id) { __typename id ... on ActivePropertyListing { streetAddress area " +
          "housingForm { __typename primaryGroup } brf { " +
          "__typename ...GraphBrf } } } }" +
          "  fragment GraphBrf on Brf { __typename name registrationNumber registrationYear summary " +
          "coordinates { __typename ...GraphCoordinates } annualReport { __typename ...GraphBrfAnnualReport } " +
          "reportData { __typename ...GraphBrfReportData } listingCards { __typename ...GraphListingCard id } " +
          "saleCards { __typename ...GraphSaleCard id } topSellingBrokers { __typename " +
          "...GraphBrfTopSellingBroker } }" +
          "  fragment GraphBrfTopSellingBroker on BrfTopSellingBroker { __typename broker { __typename " +
          "...GraphBroker id } salesCount }" +
          "  fragment GraphBroker on Broker { __typename id name phoneNumber textMessageNumber email " +
          "hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: " +
          "true) { __typename ...GraphAward } salesCount primaryBrokerAgency { __typename ...GraphBrokerAgency " +
          "id } }" +
          "  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber " +
          "streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: " +
          "BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) " +
          "enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive " +
          "brokersCount developer isKronofogden }" +
          "  fragment GraphAward on Award { __typename category placement years }" +
          "  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName " +
          "brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id " +
          "listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { " +
          "__typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription " +
          "basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: " +
          "ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel " +
          "squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: " +
          "thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }" +
          "  fragment GraphLabel on Label { __typename text identifier category }" +
          "  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }" +
          "  fragment GraphCoordinates on GeometryPoint { __typename lat long }" +
          "  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage " +
          "brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename " +
          "...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id " +
          "labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription " +
          "markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings " +
          "squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename " +
          "filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { " +
          "__typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }" +
          "  fragment ImageFragment on CardImage { __typename filename lqipBase64 }" +
          "  fragment GraphBrfReportData on BrfReportData { __typename annualFeePerSqm annualFeeShareOfIncome " +
          "averageDebtInterestRate debtPerSqmResidential debtPerSqmTotal energyCostPerSqm " +
          "interestRateSensitivity isPure numberOfApartments ownsProperty savingsPerSqmTotal utilityCostPerSqm " +
          "year }" +
          "  fragment GraphBrfAnnualReport on BrfAnnualReport { __typename url year }"

    public const val OPERATION_NAME: String = "ListingBrf"
  }
}

/**
 * Each private list is the sub-selection of one field. Each is declared before the list that uses
 * it, because object properties initialize in declaration order.
 */
public object ListingBrfQuerySelections {
  /**
   * Holds __typename plus the GraphBrf fragment, whose own fields come from
   * GraphBrfSelections.root. Both the fragment's type condition and its possible types are Brf.
   */
  private val brf: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Brf", listOf("Brf")).selections(GraphBrfSelections.root).build(),
  )

  private val housingForm: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("primaryGroup", GraphQLString.type.notNull()).build(),
  )

  /**
   * housingForm's type is built here as a non-null object named HousingForm. brf takes
   * BrfTypes.type without notNull().
   */
  private val onActivePropertyListing: List<CompiledSelection> = listOf(
    CompiledField.Builder("streetAddress", GraphQLString.type).build(),
    CompiledField.Builder("area", GraphQLString.type).build(),
    CompiledField.Builder("housingForm", ObjectType.Builder(name = "HousingForm").build().notNull())
      .selections(housingForm).build(),
    CompiledField.Builder("brf", BrfTypes.type).selections(brf).build(),
  )

  /**
   * The fragment's selections apply only to listings of type ActivePropertyListing, matching the
   * typename test in the Listing adapter.
   */
  private val listing: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing"))
      .selections(onActivePropertyListing).build(),
  )

  /**
   * The listing field's id argument is bound to the id variable, so the cache keys listing fields
   * fetched for different ids apart.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("listing", ListingType.type)
      .arguments(listOf(CompiledArgument.Builder(QueryArguments.idArg).value(CompiledVariable("id")).build()))
      .selections(listing).build(),
  )
}

/**
 * Holds one adapter per object in the response. Each fromJson loops with selectName over its
 * RESPONSE_NAMES and stops at the first break.
 */
public object ListingBrfQuery_ResponseAdapter {
  public object Data : Adapter<ListingBrfQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingBrfQuery.Data {
      var _listing: ListingBrfQuery.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the listing object so Listing.fromJson can rewind it. nullable()
          // turns a JSON null into a null listing.
          0 -> _listing = Listing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the listing key never came, _listing is still null here, and Data holds null.
      return ListingBrfQuery.Data(listing = _listing)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingBrfQuery.Data,
    ) {
      writer.name("listing")
      // Uses the same obj(true).nullable() wrapping as fromJson, so the written shape is the one
      // that is read back.
      Listing.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  public object Listing : Adapter<ListingBrfQuery.Listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingBrfQuery.Listing {
      var __typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException from check, before id is looked at,
      // since the type test below needs the typename first.
      check(__typename != null) { "__typename was not found" }
      var _onActivePropertyListing: ListingBrfQuery.OnActivePropertyListing? = null
      // For example, ActivePropertyListing rewinds and reads streetAddress, area, housingForm and
      // brf from the same object. Any other typename reads nothing more and leaves the fragment
      // null.
      if (__typename == "ActivePropertyListing") {
        // Relies on the buffering from Data's obj(true). The second pass meets __typename and id
        // again, but OnActivePropertyListing's RESPONSE_NAMES do not list them.
        reader.rewind()
        _onActivePropertyListing = OnActivePropertyListing.fromJson(reader, customScalarAdapters)
      }
      // id is required: missingField throws when it was absent, even after the fragment was read.
      return ListingBrfQuery.Listing(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        onActivePropertyListing = _onActivePropertyListing,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingBrfQuery.Listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's fields are written into the listing object itself, with no name of their
      // own, and only when the fragment is present.
      if (value.onActivePropertyListing != null) {
        OnActivePropertyListing.toJson(writer, customScalarAdapters, value.onActivePropertyListing)
      }
    }
  }

  public object OnActivePropertyListing : Adapter<ListingBrfQuery.OnActivePropertyListing> {
    public val RESPONSE_NAMES: List<String> = listOf("streetAddress", "area", "housingForm", "brf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingBrfQuery.OnActivePropertyListing {
      var _streetAddress: String? = null
      var _area: String? = null
      var _housingForm: ListingBrfQuery.HousingForm? = null
      var _brf: ListingBrfQuery.Brf? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // housingForm uses a plain obj(), since it has no fragment to rewind for.
          2 -> _housingForm = HousingForm.obj().fromJson(reader, customScalarAdapters)
          // brf is buffered because Brf.fromJson rewinds. A JSON null gives a null brf.
          3 -> _brf = Brf.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // housingForm is the one required field here; missingField throws if it never came.
      return ListingBrfQuery.OnActivePropertyListing(
        streetAddress = _streetAddress,
        area = _area,
        housingForm = _housingForm ?: missingField(reader, "housingForm"),
        brf = _brf,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingBrfQuery.OnActivePropertyListing,
    ) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("area")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("housingForm")
      // The wrapping matches fromJson: plain obj() for housingForm, and obj(true).nullable() for
      // brf below.
      HousingForm.obj().toJson(writer, customScalarAdapters, value.housingForm)
      writer.name("brf")
      Brf.obj(true).nullable().toJson(writer, customScalarAdapters, value.brf)
    }
  }

  public object HousingForm : Adapter<ListingBrfQuery.HousingForm> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "primaryGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingBrfQuery.HousingForm {
      var __typename: String? = null
      var _primaryGroup: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _primaryGroup = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either is absent, missingField throws.
      return ListingBrfQuery.HousingForm(
        __typename = __typename ?: missingField(reader, "__typename"),
        primaryGroup = _primaryGroup ?: missingField(reader, "primaryGroup"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingBrfQuery.HousingForm,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("primaryGroup")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryGroup)
    }
  }

  public object Brf : Adapter<ListingBrfQuery.Brf> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingBrfQuery.Brf {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is read first only to be checked. After the rewind, GraphBrfAdapter reads the
      // whole object again from its start.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _graphBrf = GraphBrfAdapter.fromJson(reader, customScalarAdapters)
      return ListingBrfQuery.Brf(__typename = __typename, graphBrf = _graphBrf)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingBrfQuery.Brf,
    ) {
      // Writes the GraphBrf fields straight into the open brf object, under no name of their own.
      GraphBrfAdapter.toJson(writer, customScalarAdapters, value.graphBrf)
    }
  }
}
