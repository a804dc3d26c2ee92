/*
 * Converts one Sale object of the sold-property query between Apollo's streaming JSON and the Sale
 * class, in both directions. fromJson walks the object's keys and matches each against
 * RESPONSE_FIELD_NAMES. It hands each value to the scalar, list or nested object adapter for that
 * field. Once the keys run out it builds Sale, and it throws if any of eight required fields is
 * still unset. toJson writes all 38 keys in the same order through the same adapters, and both
 * paths take the custom scalars from customScalarAdapters. Neither method opens or closes the
 * surrounding JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.AndroidGetSoldPropertyQuery.Sale
import com.apollographql.apollo.api.json.JsonWriter

/** Type adapter for [Sale] object */
object SoldPropertySaleAdapter : Adapter<Sale> {
  /**
   * A name's position in this list is the index selectName returns and the branch that fromJson
   * dispatches on, so the two must stay aligned. For example, soldAt sits at position 30 and
   * branch 30 handles it. Inserting a name shifts every later index, and the branches must be
   * renumbered to match.
   */
  val RESPONSE_FIELD_NAMES: List<String> = listOf(
    "__typename",
    "id", "area", "askingPrice", "attributedImages", "awards", "broker", "brokerAgency", "county", "districts", "coordinates", "fee", "formattedFloor", "formattedLandArea", "formattedLivingArea", "formattedSupplementalArea", "formattedPriceChangePercentageWithSign", "torlenorUrl", "housingCooperative", "housingForm", "landArea", "constructionYearSpan", "listingId", "livingArea", "municipality", "numberOfRooms", "priceChange", "relevantAmenities", "runningCosts", "sellingPrice", "soldAt", "squareMeterSellingPrice", "streetAddress", "supplementalArea", "tenure", "similarListingCards", "similarSaleCards", "saleHistory"
  )

  /**
   * Each field goes into a local var and is assembled into Sale only after the loop, because keys
   * may arrive in any order and some may be absent.
   */
  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sale {
    // null here means the key has not been seen yet. For nullable fields it also ends up meaning
    // an explicit JSON null, so after parsing the two cases can't be told apart.
    var __typename: String? = null
    var id: String? = null
    var area: String? = null
    var askingPrice: AndroidGetSoldPropertyQuery.AskingPrice? = null
    var attributedImages: AndroidGetSoldPropertyQuery.AttributedImages? = null
    var awards: List<AndroidGetSoldPropertyQuery.Award>? = null
    var broker: AndroidGetSoldPropertyQuery.Broker? = null
    var brokerAgency: AndroidGetSoldPropertyQuery.BrokerAgency? = null
    var county: AndroidGetSoldPropertyQuery.County? = null
    var districts: List<AndroidGetSoldPropertyQuery.District>? = null
    var coordinates: AndroidGetSoldPropertyQuery.Coordinates? = null
    var fee: AndroidGetSoldPropertyQuery.Fee? = null
    var formattedFloor: String? = null
    var formattedLandArea: String? = null
    var formattedLivingArea: String? = null
    var formattedSupplementalArea: String? = null
    var formattedPriceChangePercentageWithSign: String? = null
    var torlenorUrl: String? = null
    var housingCooperative: String? = null
    var housingForm: AndroidGetSoldPropertyQuery.HousingForm? = null
    var landArea: Double? = null
    var constructionYearSpan: List<Int>? = null
    var listingId: String? = null
    var livingArea: Double? = null
    var municipality: AndroidGetSoldPropertyQuery.Municipality? = null
    var numberOfRooms: Double? = null
    var priceChange: AndroidGetSoldPropertyQuery.PriceChange? = null
    var relevantAmenities: List<AndroidGetSoldPropertyQuery.RelevantAmenity>? = null
    var runningCosts: AndroidGetSoldPropertyQuery.RunningCosts? = null
    var sellingPrice: AndroidGetSoldPropertyQuery.SellingPrice? = null
    var soldAt: Double? = null
    var squareMeterSellingPrice: AndroidGetSoldPropertyQuery.SquareMeterSellingPrice? = null
    var streetAddress: String? = null
    var supplementalArea: Double? = null
    var tenure: AndroidGetSoldPropertyQuery.Tenure? = null
    var similarListingCards: List<AndroidGetSoldPropertyQuery.SimilarListingCard>? = null
    var similarSaleCards: List<AndroidGetSoldPropertyQuery.SimilarSaleCard>? = null
    var saleHistory: List<AndroidGetSoldPropertyQuery.SaleHistory>? = null

    // Any index not listed below ends the loop. A key that appears twice overwrites the earlier
    // value, so the last occurrence wins.
    while (true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        // StringAdapter is the non-null variant, so an explicit null for __typename or id fails
        // here rather than reaching the missingField check.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before the inner adapter reads it, while obj(false)
        // reads straight from the stream. nullable() lets a JSON null give null without calling
        // the inner adapter.
        3 -> askingPrice = SoldAskingPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // attributedImages has no nullable() wrapper, so a JSON null is handed to the object
        // adapter instead of being stored as null. It is also one of the required fields checked
        // after the loop.
        4 -> attributedImages = PropertyImagesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // list() without nullable() expects a JSON array. An empty array gives an empty list,
        // which passes the required check, whereas a missing key leaves awards null and fails that
        // check.
        5 -> awards = SoldAwardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        6 -> broker = SoldPropertyBrokerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> brokerAgency = SoldBrokerAgencyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> county = FullNameResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        9 -> districts = AgentAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        10 -> coordinates = SoldPropertyCoordinatesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        11 -> fee = SoldPropertyFeeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        12 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> formattedLandArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> formattedLivingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> formattedSupplementalArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> formattedPriceChangePercentageWithSign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // torlenorUrl and soldAt are custom scalars. Their adapters come from customScalarAdapters
        // keyed by the scalar type, so the registered adapter decides how the String or Double is
        // produced.
        17 -> torlenorUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
        18 -> housingCooperative = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> housingForm = SoldPropertyHousingFormAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        20 -> landArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // The list as a whole may be null, but IntAdapter is not nullable, so each element must be
        // a number; for example, [1960, 1965] gives listOf(1960, 1965).
        21 -> constructionYearSpan = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        22 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        23 -> livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        24 -> municipality = SoldPropertyMunicipalityAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        25 -> numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        26 -> priceChange = FragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        27 -> relevantAmenities = SoldRelevantAmenityAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        28 -> runningCosts = SoldRunningCostsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        29 -> sellingPrice = SoldSellingPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        30 -> soldAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
        31 -> squareMeterSellingPrice = SoldPropertySquareMeterSellingPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        32 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        33 -> supplementalArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        34 -> tenure = SoldTenureAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        35 -> similarListingCards = ObjectWithIdAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        36 -> similarSaleCards = SoldSimilarSaleCardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        // saleHistory is the only object list wrapped in nullable(). Unlike awards or districts,
        // it may be null or absent without failing the build.
        37 -> saleHistory = SoldSaleHistoryAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Eight fields go through missingField, which returns Nothing, so a response lacking any of
    // them throws instead of giving a partial Sale. Every other field is passed as null when
    // absent. These eight are exactly the fields whose adapters above have no nullable() wrapper.
    return Sale(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      area = area,
      askingPrice = askingPrice,
      attributedImages = attributedImages ?: missingField(reader, "attributedImages"),
      awards = awards ?: missingField(reader, "awards"),
      broker = broker,
      brokerAgency = brokerAgency,
      county = county,
      districts = districts ?: missingField(reader, "districts"),
      coordinates = coordinates,
      fee = fee,
      formattedFloor = formattedFloor,
      formattedLandArea = formattedLandArea,
      formattedLivingArea = formattedLivingArea,
      formattedSupplementalArea = formattedSupplementalArea,
      formattedPriceChangePercentageWithSign = formattedPriceChangePercentageWithSign,
      torlenorUrl = torlenorUrl,
      housingCooperative = housingCooperative,
      housingForm = housingForm,
      landArea = landArea,
      constructionYearSpan = constructionYearSpan,
      listingId = listingId,
      livingArea = livingArea,
      municipality = municipality,
      numberOfRooms = numberOfRooms,
      priceChange = priceChange,
      relevantAmenities = relevantAmenities ?: missingField(reader, "relevantAmenities"),
      runningCosts = runningCosts,
      sellingPrice = sellingPrice,
      soldAt = soldAt,
      squareMeterSellingPrice = squareMeterSellingPrice,
      streetAddress = streetAddress,
      supplementalArea = supplementalArea,
      tenure = tenure,
      similarListingCards = similarListingCards ?: missingField(reader, "similarListingCards"),
      similarSaleCards = similarSaleCards ?: missingField(reader, "similarSaleCards"),
      saleHistory = saleHistory
    )
  }

  /**
   * Writes the fields as name/value pairs into an object the caller has already begun, with no
   * beginObject or endObject of its own. This matches fromJson, which also expects to start inside
   * the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sale) {
    // Every key is written in RESPONSE_FIELD_NAMES order, including those with a null value, so
    // the output always carries all 38 names.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("area")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    writer.name("askingPrice")
    SoldAskingPriceAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.askingPrice
    )
    writer.name("attributedImages")
    // Written without nullable() because the value is non-null, matching fromJson's refusal to
    // build a Sale without attributedImages.
    PropertyImagesAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.attributedImages
    )
    writer.name("awards")
    // An empty list is written as [], which reads back as an empty list and still passes the
    // required check in fromJson.
    SoldAwardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.awards)
    writer.name("broker")
    SoldPropertyBrokerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.broker)
    writer.name("brokerAgency")
    SoldBrokerAgencyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
    writer.name("county")
    FullNameResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.county)
    writer.name("districts")
    AgentAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.districts)
    writer.name("coordinates")
    SoldPropertyCoordinatesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("fee")
    SoldPropertyFeeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fee)
    writer.name("formattedFloor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
    writer.name("formattedLandArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLandArea)
    writer.name("formattedLivingArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
    writer.name("formattedSupplementalArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedSupplementalArea)
    writer.name("formattedPriceChangePercentageWithSign")
    NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.formattedPriceChangePercentageWithSign
    )
    writer.name("torlenorUrl")
    // The URL scalar goes through the same registry lookup that fromJson uses, so a round trip
    // depends on that registered adapter's toJson and fromJson agreeing.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(
            writer,
            customScalarAdapters,
            value.torlenorUrl
    )
    writer.name("housingCooperative")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.housingCooperative)
    writer.name("housingForm")
    SoldPropertyHousingFormAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.housingForm
    )
    writer.name("landArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.landArea)
    writer.name("constructionYearSpan")
    // A null list is written as JSON null, and a non-null list as an array of numbers.
    IntAdapter.list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.constructionYearSpan
    )
    writer.name("listingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("livingArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)
    writer.name("municipality")
    SoldPropertyMunicipalityAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.municipality
    )
    writer.name("numberOfRooms")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
    writer.name("priceChange")
    FragmentAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.priceChange
    )
    writer.name("relevantAmenities")
    SoldRelevantAmenityAdapter.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.relevantAmenities
    )
    writer.name("runningCosts")
    SoldRunningCostsAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.runningCosts
    )
    writer.name("sellingPrice")
    SoldSellingPriceAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.sellingPrice
    )
    writer.name("soldAt")
    // soldAt is a Double in Kotlin, but its JSON form is whatever the adapter registered for
    // DateTimeScalar.type writes.
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(
            writer,
            customScalarAdapters,
            value.soldAt
    )
    writer.name("squareMeterSellingPrice")
    SoldPropertySquareMeterSellingPriceAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.squareMeterSellingPrice
    )
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("supplementalArea")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.supplementalArea)
    writer.name("tenure")
    SoldTenureAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tenure)
    writer.name("similarListingCards")
    ObjectWithIdAdapter.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.similarListingCards
    )
    writer.name("similarSaleCards")
    SoldSimilarSaleCardAdapter.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.similarSaleCards
    )
    writer.name("saleHistory")
    // This is the last key, and the caller closes the object after it returns.
    SoldSaleHistoryAdapter.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.saleHistory
    )
  }

}
