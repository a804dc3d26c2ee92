/*
 * Reads and writes, as JSON, the active-property-listing variant of the upcoming showings query
 * result. fromJson walks the object's keys once, storing each known field in a nullable local, and
 * then builds the result. id, housingForm and images are required and fail the read through
 * missingField when absent, while the other fields stay null. toJson writes all ten fields in
 * RESPONSE_FIELDS order, nulls included, through the same per-field adapters, so both directions
 * must change together when a field is added.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object UpcomingShowingsOnActivePropertyListingAdapter : Adapter<AndroidUpcomingShowingsQuery.OnActivePropertyListing> {
  /**
   * Order matters: selectName returns a position in this list, and the when branches below key on
   * those positions, 0 to 9.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("id", "area", "askingPrice", "formattedFloor", "formattedLivingArea",
      "formattedNumberOfRooms", "housingForm", "municipality", "streetAddress", "images")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidUpcomingShowingsQuery.OnActivePropertyListing {
    // Each local stays null until its key is seen, so for optional fields a key missing from the
    // JSON ends up the same as one sent as null.
    var _id: String? = null
    var _area: String? = null
    var _askingPrice: AndroidUpcomingShowingsQuery.AskingPrice? = null
    var _formattedFloor: String? = null
    var _formattedLivingArea: String? = null
    var _formattedNumberOfRooms: String? = null
    var _housingForm: AndroidUpcomingShowingsQuery.HousingForm? = null
    var _municipality: AndroidUpcomingShowingsQuery.Municipality? = null
    var _streetAddress: String? = null
    var _images: AndroidUpcomingShowingsQuery.Images? = null
    while(true) {
      // Any result outside 0..9 ends the loop, and a key that appears twice overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _area =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapped in nullable, so a JSON null yields null here instead of being passed to the
        // object adapter.
        2 -> _askingPrice = UpcomingShowingsAskingPriceAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> _formattedFloor =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _formattedLivingArea =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _formattedNumberOfRooms =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // housingForm has no nullable wrapper, so it expects an object; among the nested objects,
        // only askingPrice and municipality accept JSON null.
        6 -> _housingForm = FragmentJsonAdapter.obj(true).fromJson(reader, customScalarAdapters)
        7 -> _municipality = UpcomingShowingsMunicipalityAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        8 -> _streetAddress =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _images = UpcomingShowingsImagesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are checked only after the loop, so a missing one is reported once the whole
    // object has been consumed.
    return AndroidUpcomingShowingsQuery.OnActivePropertyListing(
      id = _id ?: missingField(reader, "id"),
      area = _area,
      askingPrice = _askingPrice,
      formattedFloor = _formattedFloor,
      formattedLivingArea = _formattedLivingArea,
      formattedNumberOfRooms = _formattedNumberOfRooms,
      housingForm = _housingForm ?: missingField(reader, "housingForm"),
      municipality = _municipality,
      streetAddress = _streetAddress,
      images = _images ?: missingField(reader, "images")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpcomingShowingsQuery.OnActivePropertyListing
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("area")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    writer.name("askingPrice")
    UpcomingShowingsAskingPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.askingPrice)
    writer.name("formattedFloor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
    writer.name("formattedLivingArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
    writer.name("formattedNumberOfRooms")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
    writer.name("housingForm")
    // The obj flags and nullable wrappers used here mirror those in fromJson, field by field.
    FragmentJsonAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("municipality")
    UpcomingShowingsMunicipalityAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.municipality)
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("images")
    UpcomingShowingsImagesAdapter.obj(false).toJson(writer, customScalarAdapters, value.images)
  }
}
