/*
 * Converts one sale-card JSON object to and from a GraphSaleCard. Neither method opens or closes
 * the object, so the reader and writer must already be positioned inside it. fromJson maps each
 * incoming field name to an index through FIELD_NAMES and stores the decoded value in a matching
 * local. Once the fields run out, it fails through missingField if any of fourteen required fields
 * never arrived. toJson writes all thirty-one fields in FIELD_NAMES order, nulls included. Nested
 * objects, lists, enums and custom scalars go through other adapters, and scalar adapters are
 * looked up in customScalarAdapters on each call.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.apollo.type.SaleCardRecordTypeEnum

/**
 * Reads and writes a GraphSaleCard as the name/value pairs of one JSON object.
 */
object SaleCardAdapter : Adapter<GraphSaleCard> {
  /**
   * Field order in the input does not matter, because each name is matched to its branch by index.
   * A name that appears twice keeps the later value, since each branch simply overwrites its
   * local.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSaleCard {
    // Every local starts null so that, after the loop, a required field that never appeared can be
    // told apart from one that was read.
    var __typename: String? = null
    var askingPrice: String? = null
    var brokerAgencyName: String? = null
    var brokerAgencyThumbnail: String? = null
    var brokerName: String? = null
    var brokerThumbnail: String? = null
    var coordinates: GraphSaleCard.Coordinates? = null
    var id: String? = null
    var listingCollectionIds: List<String>? = null
    var fee: String? = null
    var finalPrice: String? = null
    var housingForm: GraphSaleCard.HousingForm? = null
    var labels: List<GraphSaleCard.Label>? = null
    var landArea: String? = null
    var listingId: String? = null
    var sourceListingId: String? = null
    var livingArea: String? = null
    var locationDescription: String? = null
    var basicMapThumbnail: String? = null
    var upgradedMapThumbnail: String? = null
    var priceChange: String? = null
    var product: SaleCardProduct? = null
    var saleRecordType: SaleCardRecordTypeEnum? = null
    var rooms: String? = null
    var soldAt: Double? = null
    var soldAtLabel: String? = null
    var squareMeterPrice: String? = null
    var streetAddress: String? = null
    var image: GraphSaleCard.Image? = null
    var basicThumbnail: String? = null
    var upgradedThumbnail: String? = null

    while (true) {
      // selectName gives the position of the current name in FIELD_NAMES. Any value without a
      // branch, which the reader yields when the object has no more fields, leaves the loop.
      // Branch numbers must stay in step with that list: "labels" sits at position 12, so branch
      // 12 reads it.
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter is used for fields the card requires, and NullableStringAdapter for fields
        // where a JSON null is allowed.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> askingPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> brokerAgencyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> brokerAgencyThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> brokerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> brokerThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested coordinates object before the inner adapter reads it, and
        // nullable() lets a JSON null through as a null value.
        6 -> coordinates = ProfileTypenameAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        7 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // listingCollectionIds is a non-null list of non-null strings, since neither list() nor
        // StringAdapter is wrapped in nullable().
        8 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        9 -> fee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> finalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike coordinates and image, housingForm and labels have no nullable() wrapper, and
        // both are among the required fields checked below.
        11 -> housingForm = SimpleFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // labels is decoded as a list whose elements each go through the buffered object adapter
        // in turn.
        12 -> labels = GraphRecommendedBrokerAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        13 -> landArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
        15 -> sourceListingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> livingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> locationDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        18 -> basicMapThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> upgradedMapThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        20 -> priceChange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // product and saleRecordType are decoded by their own adapters into SaleCardProduct and
        // SaleCardRecordTypeEnum, and both are required.
        21 -> product = SaleCardProductAdapter.fromJson(reader, customScalarAdapters)
        22 -> saleRecordType = SaleCardRecordTypeAdapter.fromJson(reader, customScalarAdapters)
        23 -> rooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // soldAt is a DateTimeScalar custom scalar, read as a Double by whatever adapter
        // customScalarAdapters registers for that type. That adapter, not this code, decides the
        // number's scale.
        24 -> soldAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        25 -> soldAtLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        26 -> squareMeterPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        27 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the other nested objects, image uses obj() without buffering, and it is nullable.
        28 -> image = Image2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The two thumbnail URLs share the WebUrlScalar adapter, wrapped in nullable() so a JSON
        // null yields null.
        29 -> basicThumbnail = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
        30 -> upgradedThumbnail = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only these fourteen fields are checked; the rest may stay null. missingField reports the
    // name and never returns normally, which also lets the compiler treat each checked local as
    // non-null in the constructor call below.
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    if (askingPrice == null) {
      missingField(reader, "askingPrice")
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (listingCollectionIds == null) {
      missingField(reader, "listingCollectionIds")
    }

    if (finalPrice == null) {
      missingField(reader, "finalPrice")
    }

    if (housingForm == null) {
      missingField(reader, "housingForm")
    }

    if (labels == null) {
      missingField(reader, "labels")
    }

    if (listingId == null) {
      missingField(reader, "listingId")
    }

    if (locationDescription == null) {
      missingField(reader, "locationDescription")
    }

    if (product == null) {
      missingField(reader, "product")
    }

    if (saleRecordType == null) {
      missingField(reader, "saleRecordType")
    }

    if (soldAt == null) {
      missingField(reader, "soldAt")
    }

    if (soldAtLabel == null) {
      missingField(reader, "soldAtLabel")
    }

    if (streetAddress == null) {
      missingField(reader, "streetAddress")
    }

    // Optional fields pass their values straight through, so one absent from the input ends up
    // null on the card.
    return GraphSaleCard(
      __typename = __typename,
      askingPrice = askingPrice,
      brokerAgencyName = brokerAgencyName,
      brokerAgencyThumbnail = brokerAgencyThumbnail,
      brokerName = brokerName,
      brokerThumbnail = brokerThumbnail,
      coordinates = coordinates,
      id = id,
      listingCollectionIds = listingCollectionIds,
      fee = fee,
      finalPrice = finalPrice,
      housingForm = housingForm,
      labels = labels,
      landArea = landArea,
      listingId = listingId,
      sourceListingId = sourceListingId,
      livingArea = livingArea,
      locationDescription = locationDescription,
      basicMapThumbnail = basicMapThumbnail,
      upgradedMapThumbnail = upgradedMapThumbnail,
      priceChange = priceChange,
      product = product,
      saleRecordType = saleRecordType,
      rooms = rooms,
      soldAt = soldAt,
      soldAtLabel = soldAtLabel,
      squareMeterPrice = squareMeterPrice,
      streetAddress = streetAddress,
      image = image,
      basicThumbnail = basicThumbnail,
      upgradedThumbnail = upgradedThumbnail,
    )
  }

  /**
   * Writes names and values only, with no beginObject or endObject, so the caller must open and
   * close the enclosing object. Every field is written, so an optional null appears as an explicit
   * JSON null instead of being omitted.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphSaleCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("askingPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.askingPrice)
    writer.name("brokerAgencyName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerAgencyName)
    writer.name("brokerAgencyThumbnail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerAgencyThumbnail)
    writer.name("brokerName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerName)
    writer.name("brokerThumbnail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerThumbnail)
    writer.name("coordinates")
    // For coordinates, nullable() writes a JSON null when the value is null; otherwise obj(true)
    // writes the nested object.
    ProfileTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
    writer.name("fee")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fee)
    writer.name("finalPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
    writer.name("housingForm")
    SimpleFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("labels")
    GraphRecommendedBrokerAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.labels)
    writer.name("landArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.landArea)
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("sourceListingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceListingId)
    writer.name("livingArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingArea)
    writer.name("locationDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationDescription)
    writer.name("basicMapThumbnail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.basicMapThumbnail)
    writer.name("upgradedMapThumbnail")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.upgradedMapThumbnail)
    writer.name("priceChange")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceChange)
    writer.name("product")
    SaleCardProductAdapter.toJson(writer, customScalarAdapters, value.product)
    writer.name("saleRecordType")
    SaleCardRecordTypeAdapter.toJson(writer, customScalarAdapters, value.saleRecordType)
    writer.name("rooms")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.rooms)
    writer.name("soldAt")
    // soldAt goes through the same registered DateTimeScalar adapter as in fromJson, so one
    // registration decides the encoding in both directions.
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.soldAt)
    writer.name("soldAtLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.soldAtLabel)
    writer.name("squareMeterPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.squareMeterPrice)
    writer.name("streetAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("image")
    Image2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("basicThumbnail")
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.basicThumbnail)
    writer.name("upgradedThumbnail")
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.upgradedThumbnail)
  }

  /**
   * Positions here are the indexes matched by the when branches in fromJson, from 0 for __typename
   * to 30 for upgradedThumbnail. Inserting or reordering a name shifts every later branch. toJson
   * does not read this list, so its name strings must be kept in step by hand.
   */
  val FIELD_NAMES = listOf(
    "__typename",
    "askingPrice",
    "brokerAgencyName",
    "brokerAgencyThumbnail",
    "brokerName",
    "brokerThumbnail",
    "coordinates",
    "id",
    "listingCollectionIds",
    "fee",
    "finalPrice",
    "housingForm",
    "labels",
    "landArea",
    "listingId",
    "sourceListingId",
    "livingArea",
    "locationDescription",
    "basicMapThumbnail",
    "upgradedMapThumbnail",
    "priceChange",
    "product",
    "saleRecordType",
    "rooms",
    "soldAt",
    "soldAtLabel",
    "squareMeterPrice",
    "streetAddress",
    "image",
    "basicThumbnail",
    "upgradedThumbnail",
  )
}
