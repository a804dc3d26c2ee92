/*
 * Converts between JSON and GraphTeaserListing under Apollo's adapter protocol, one field at a
 * time. fromJson reads the ten names by their index in RESPONSE_NAMES into nullable locals,
 * rejects any missing required field, and then builds the listing. toJson writes the same ten
 * names back in the same order. Nested objects, the image list and the broker link are handed to
 * their own adapters, and each field uses the same adapter in both directions. Neither method
 * opens or closes the surrounding JSON object, so the caller must already be positioned inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads the GraphTeaserListing object field by field. Required fields are checked only after the whole
 * object has been consumed, so field order in the JSON does not matter.
 */
object GraphTeaserListingAdapter : Adapter<GraphTeaserListing> {
 /**
  * The position of each name is the branch number in fromJson: for example, "images" is at index 6
  * and is read by branch 6. Reordering or inserting names without renumbering the branches sends
  * values to the wrong locals.
  */
 val RESPONSE_NAMES: List<String> = listOf("__typename", "area", "brokerAgency", "brokerAgencyLink", "housingForm", "id", "images", "livingArea", "municipality", "numberOfRooms")

 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTeaserListing {
  var _typename: String? = null
  var _area: String? = null
  var _brokerAgency: GraphTeaserListing.BrokerAgency? = null
  var _brokerAgencyLink: String? = null
  var _housingForm: GraphTeaserListing.HousingForm? = null
  var _id: String? = null
  var _images: List<GraphTeaserListing.Image>? = null
  var _livingArea: Double? = null
  var _municipality: GraphTeaserListing.Municipality? = null
  var _numberOfRooms: Double? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    1 -> _area = StringAdapter.fromJson(reader, customScalarAdapters)
    // The brokerAgency, housingForm and images adapters are wrapped with obj(true), and
    // municipality with obj(false). toJson passes the same flag for each field, so reading and
    // writing stay consistent.
    2 -> _brokerAgency = GraphTeaserListingBrokerAgencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
    // The link is decoded by whatever adapter customScalarAdapters holds for
    // WebUrlScalar.scalarType, so its Kotlin value depends on that registration. toJson uses the
    // same lookup.
    3 -> _brokerAgencyLink = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
    4 -> _housingForm = GraphTeaserListingHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
    5 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
    6 -> _images = TypenameAndChildAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
    // livingArea and numberOfRooms are never checked after the loop, so a missing or null value
    // for either stays null in the result.
    7 -> _livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
    8 -> _municipality = GraphTeaserListingMunicipalityAdapter.obj(false).fromJson(reader, customScalarAdapters)
    9 -> _numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // missingField never returns. Past these checks, each required local is therefore known to be
  // non-null, which lets the constructor call take them directly. livingArea and numberOfRooms are
  // absent from these checks on purpose.
  if (_typename == null) {
   missingField(reader, "__typename")
  }
  if (_area == null) {
   missingField(reader, "area")
  }
  if (_brokerAgency == null) {
   missingField(reader, "brokerAgency")
  }
  if (_brokerAgencyLink == null) {
   missingField(reader, "brokerAgencyLink")
  }
  if (_housingForm == null) {
   missingField(reader, "housingForm")
  }
  if (_id == null) {
   missingField(reader, "id")
  }
  if (_images == null) {
   missingField(reader, "images")
  }
  if (_municipality == null) {
   missingField(reader, "municipality")
  }
  // If a name occurs twice in the JSON, its branch runs twice and the later value wins.
  return GraphTeaserListing(__typename = _typename, area = _area, brokerAgency = _brokerAgency, brokerAgencyLink = _brokerAgencyLink, housingForm = _housingForm, id = _id, images = _images, livingArea = _livingArea, municipality = _municipality, numberOfRooms = _numberOfRooms)
 }

 /**
  * All ten names are written every time, including livingArea and numberOfRooms when they are
  * null, so the output always has the full set of keys.
  */
 override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GraphTeaserListing) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

  writer.name("area")
  StringAdapter.toJson(writer, customScalarAdapters, value.area)

  writer.name("brokerAgency")
  GraphTeaserListingBrokerAgencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.brokerAgency)

  writer.name("brokerAgencyLink")
  customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.brokerAgencyLink)

  writer.name("housingForm")
  GraphTeaserListingHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)

  writer.name("id")
  StringAdapter.toJson(writer, customScalarAdapters, value.id)

  writer.name("images")
  TypenameAndChildAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)

  writer.name("livingArea")
  NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)

  writer.name("municipality")
  GraphTeaserListingMunicipalityAdapter.obj(false).toJson(writer, customScalarAdapters, value.municipality)

  writer.name("numberOfRooms")
  NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
 }
}
