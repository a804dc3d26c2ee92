package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object ListingDetailsAdapter9 : JsonAdapter<AndroidUpcomingShowingsQuery.OnActivePropertyListing> {
  /**
   * Order matters: selectName returns the index of the matched name in this list, and the when
   * branches in fromJson match on those positions. Reordering or inserting a name means
   * renumbering the branches.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("id", "area", "askingPrice", "formattedFloor", "formattedLivingArea",
      "formattedNumberOfRooms", "housingForm", "municipality", "streetAddress", "images")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidUpcomingShowingsQuery.OnActivePropertyListing {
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
    // Reads fields until selectName returns anything outside 0..9, which ends the loop. Fields
    // never seen keep their null start value.
    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // id uses the non-null StringAdapter, so a JSON null here fails instead of being stored.
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _area =
            Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _askingPrice = Adapters._nullable(Adapters._obj(TypenameAdapter8, true)).fromJson(reader,
            customScalarAdapters)
        3 -> _formattedFloor =
            Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _formattedLivingArea =
            Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _formattedNumberOfRooms =
            Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // housingForm is not wrapped in _nullable, so a JSON null value is not accepted for it.
        6 -> _housingForm = Adapters._obj(FragmentJsonAdapter, true).fromJson(reader, customScalarAdapters)
        7 -> _municipality = Adapters._nullable(Adapters._obj(FullNameAdapter7, false)).fromJson(reader,
            customScalarAdapters)
        8 -> _streetAddress =
            Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // images is not wrapped in _nullable either, so it must be a non-null object.
        9 -> _images = Adapters._obj(ImageListAdapter2, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, housingForm and images are required: if any was never read, missingField raises instead
    // of building the object. The other seven fields may stay null.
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

  /**
   * Writes all ten fields in a fixed order, nulls included. It neither begins nor ends the object,
   * so the caller must do both around this call.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpcomingShowingsQuery.OnActivePropertyListing
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("area")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
    writer.name("askingPrice")
    Adapters._nullable(Adapters._obj(TypenameAdapter8, true)).toJson(writer, customScalarAdapters,
        value.askingPrice)
    writer.name("formattedFloor")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
    writer.name("formattedLivingArea")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
    writer.name("formattedNumberOfRooms")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
    writer.name("housingForm")
    Adapters._obj(FragmentJsonAdapter, true).toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("municipality")
    Adapters._nullable(Adapters._obj(FullNameAdapter7, false)).toJson(writer, customScalarAdapters,
        value.municipality)
    writer.name("streetAddress")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    writer.name("images")
    Adapters._obj(ImageListAdapter2, false).toJson(writer, customScalarAdapters, value.images)
  }
}
