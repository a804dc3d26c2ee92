// Written for the build: the response adapters of AndroidGetSoldPropertyTimelineQuery that
// SoldPropertyTimelineListingAdapter and ListingDetailsAdapter name and the tree did not hold (asking price,
// amenities, similar sold listings, energy classification). Each wrapper reads __typename, then
// rewinds so the fragment's adapter reads the same object.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.LocationType

/**
 * Scans the current object only for __typename, then rewinds the reader to the start of that
 * object before returning it. The reader must support rewind. Wherever adapters that use this
 * helper appear in SoldPropertyTimelineListingAdapter, they are wrapped in obj(true), which
 * buffers the nested object.
 */
private fun JsonReader.readTypename(customScalarAdapters: CustomScalarAdapters): String {
  var typename: String? = null
  while (true) {
    when (selectName(listOf("__typename"))) {
      0 -> typename = StringAdapter.fromJson(this, customScalarAdapters)
      else -> break
    }
  }
  // missingField throws, so a missing __typename fails here before the rewind and no fragment
  // adapter runs. SoldPropertyTimelineFeeAdapter and SoldPropertyTimelineHousingFormAdapter use
  // the other order: they rewind, parse the fragment, and only then check __typename.
  val result = typename ?: missingField(this, "__typename")
  // The rewind comes after the check, so when the caller receives the typename the reader is
  // already back at the object's first field.
  rewind()
  return result
}

/**
 * Builds AskingPrice from __typename and the GraphMoney fragment, both read over the same object.
 * SoldPropertyTimelineListingAdapter uses it as obj(true).nullable(), so a JSON null for
 * askingPrice gives null without calling this fromJson.
 */
object AskingPriceAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.AskingPrice> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.AskingPrice {
    val typename = reader.readTypename(customScalarAdapters)
    return AndroidGetSoldPropertyTimelineQuery.AskingPrice(typename, GraphMoneyAdapter.fromJson(reader, customScalarAdapters))
  }

  /**
   * Writes into an object the obj wrapper has already opened. __typename comes first, then
   * GraphMoneyAdapter adds its fields beside it at the same level, which is the flat shape
   * fromJson reads back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.AskingPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}

/**
 * Wraps the GraphAmenity fragment. The listing adapter reads relevantAmenities with
 * obj(true).list() and no nullable(), so every element must be a JSON object that reaches this
 * fromJson.
 */
object AmenityAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.RelevantAmenity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.RelevantAmenity {
    val typename = reader.readTypename(customScalarAdapters)
    return AndroidGetSoldPropertyTimelineQuery.RelevantAmenity(typename, GraphAmenityAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.RelevantAmenity) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphAmenityAdapter.toJson(writer, customScalarAdapters, value.graphAmenity)
  }
}

/**
 * Pairs __typename with the fragment that BrokerListingAdapter reads into
 * graphSoldPropertyListing. In the listing adapter each entry is wrapped in nullable(), so a null
 * entry becomes null without reaching this code.
 */
object SimilarSoldListingAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.SimilarSoldListing> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.SimilarSoldListing {
    val typename = reader.readTypename(customScalarAdapters)
    return AndroidGetSoldPropertyTimelineQuery.SimilarSoldListing(typename, BrokerListingAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.SimilarSoldListing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BrokerListingAdapter.toJson(writer, customScalarAdapters, value.graphSoldPropertyListing)
  }
}

/**
 * Unlike the fragment wrappers above, it reads both of its fields in one pass and never calls
 * rewind.
 */
object EnergyClassificationAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.EnergyClassification> {
  /**
   * fromJson's branches 0 and 1 depend on these positions. If the list were reordered without
   * updating them, the classification string would be stored as __typename.
   */
  private val RESPONSE_NAMES = listOf("__typename", "classification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.EnergyClassification {
    var typename: String? = null
    var classification: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // classification is optional. If the key is absent or its value is null, it stays null,
        // and no missingField check is made for it.
        1 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetSoldPropertyTimelineQuery.EnergyClassification(
        typename ?: missingField(reader, "__typename"),
        classification,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.EnergyClassification) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("classification")
    // A null classification is still written, as an explicit JSON null under its name.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)
  }
}

/** GraphSoldPropertyListing's selling price: __typename and the GraphMoney fragment. */
object SellingPriceAdapter : Adapter<GraphSoldPropertyListing.SellingPrice> {
  /**
   * Uses the same two-step read as AskingPriceAdapter: readTypename rewinds, then
   * GraphMoneyAdapter reads the whole object again from its start.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.SellingPrice {
    val typename = reader.readTypename(customScalarAdapters)
    return GraphSoldPropertyListing.SellingPrice(typename, GraphMoneyAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.SellingPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}

/** GraphSoldPropertyListing's fee: __typename and the GraphMoney fragment. */
object FeeAdapter : Adapter<GraphSoldPropertyListing.Fee> {
  /**
   * Works like SellingPriceAdapter and likewise needs a rewindable reader, because readTypename
   * calls rewind.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.Fee {
    val typename = reader.readTypename(customScalarAdapters)
    return GraphSoldPropertyListing.Fee(typename, GraphMoneyAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.Fee) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}

/** GraphSoldPropertyListing's municipality: __typename, id, fullName and type. */
object SoldMunicipalityAdapter : Adapter<GraphSoldPropertyListing.Municipality> {
  /**
   * Positions 0 to 3 here match the branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id", "fullName", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.Municipality {
    var typename: String? = null
    var id: String? = null
    var fullName: String? = null
    var type: LocationType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        // The raw string is mapped through LocationType.safeValueOf. toJson writes rawValue back,
        // so a round trip keeps whatever rawValue holds.
        3 -> type = LocationType.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
        else -> break
      }
    }
    // All four fields are required. For example, an object with __typename, id and fullName but no
    // type reaches missingField(reader, "type"), which throws, so no Municipality is built.
    return GraphSoldPropertyListing.Municipality(
        typename ?: missingField(reader, "__typename"),
        id ?: missingField(reader, "id"),
        fullName ?: missingField(reader, "fullName"),
        type ?: missingField(reader, "type"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.Municipality) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("type")
    // The enum is written as its rawValue string, the same form that fromJson reads.
    StringAdapter.toJson(writer, customScalarAdapters, value.type.rawValue)
  }
}

/** The enhanced sale card of GraphSoldPropertyListing's active products (read by EnhancedSaleCardAdapter). */
object EnhancedSaleCard_ResponseAdapter : Adapter<GraphSoldPropertyListing.EnhancedSaleCard> {
  /**
   * Reads in a single pass with no rewind. All three fields are read with StringAdapter, so each
   * must be a non-null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.EnhancedSaleCard {
    var typename: String? = null
    var brokerName: String? = null
    var profileImage: String? = null
    while (true) {
      // Indices 0 to 2 follow the order of this list literal, so the list and the branches must
      // stay in step.
      when (reader.selectName(listOf("__typename", "brokerName", "profileImage"))) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> brokerName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> profileImage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing brokerName or profileImage throws through missingField in the same way as a
    // missing __typename.
    return GraphSoldPropertyListing.EnhancedSaleCard(
        typename ?: missingField(reader, "__typename"),
        brokerName ?: missingField(reader, "brokerName"),
        profileImage ?: missingField(reader, "profileImage"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.EnhancedSaleCard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("brokerName")
    StringAdapter.toJson(writer, customScalarAdapters, value.brokerName)
    writer.name("profileImage")
    StringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
  }
}

/** GraphSoldPropertyListing's image node: __typename and the GraphImage fragment. */
object NodeFieldsAdapter : Adapter<GraphSoldPropertyListing.Node> {
  /**
   * ListingImageAdapter reads the image fields into graphImage after readTypename has rewound, so
   * this adapter needs a rewindable reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.Node {
    val typename = reader.readTypename(customScalarAdapters)
    return GraphSoldPropertyListing.Node(typename, ListingImageAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ListingImageAdapter's fields follow __typename in the same object, with no nested name.
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}

/** GraphSoldPropertyListing's broker profile image: __typename and url. */
object SoldProfileImageAdapter : Adapter<GraphSoldPropertyListing.ProfileImage> {
  private val RESPONSE_NAMES = listOf("__typename", "url")

  /**
   * Both fields are required. url is read with StringAdapter rather than the nullable adapter, so
   * a JSON null there is not accepted as a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.ProfileImage {
    var typename: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GraphSoldPropertyListing.ProfileImage(typename ?: missingField(reader, "__typename"), url ?: missingField(reader, "url"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.ProfileImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

/** GraphSoldPropertyListing's image tracking data: __typename and the photo agency's name. */
object TrackingDataAdapter : Adapter<GraphSoldPropertyListing.TrackingData> {
  private val RESPONSE_NAMES = listOf("__typename", "photoAgencyName")

  /**
   * Only __typename is required. photoAgencyName stays null when its key is absent or its value is
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.TrackingData {
    var typename: String? = null
    var photoAgencyName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> photoAgencyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GraphSoldPropertyListing.TrackingData(typename ?: missingField(reader, "__typename"), photoAgencyName)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.TrackingData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // photoAgencyName is always written, as JSON null when it is null.
    writer.name("photoAgencyName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoAgencyName)
  }
}
