/*
 * Converts the apartment-building branch of the off-market details query to and from JSON. It has
 * six fields: five are required and streetViewImageUrl may be null. Nested objects go through
 * their own adapters, both when reading and when writing.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object OffMarketDetailsApartmentBuildingAdapter : Adapter<OffMarketDetailsQuery.OnOffMarketDetailsApartmentBuilding> {
  /**
   * selectName returns an index into this list, and the when branches below are keyed by those
   * indexes. Reordering the list without renumbering the branches would send values to the wrong
   * fields.
   */
  private val FIELD_NAMES = listOf("id", "address", "housingForm", "streetViewImageUrl", "details", "floors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.OnOffMarketDetailsApartmentBuilding {
    var id: String? = null
    var address: OffMarketDetailsQuery.Address1? = null
    var housingForm: OffMarketDetailsQuery.HousingForm1? = null
    var streetViewImageUrl: String? = null
    var details: OffMarketDetailsQuery.Details1? = null
    var floors: OffMarketDetailsQuery.Floors? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // address and housingForm are read through obj(true), the other nested fields through
        // obj(). toJson makes the same choice for each field, so the two directions stay matched.
        1 -> address = OffMarketDetailsAddress1Adapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> housingForm = BuildingHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // This field is read with the nullable adapter and is not checked afterward, so a missing
        // or null value gives null rather than an error.
        3 -> streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> details = BuildingInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> floors = HitsResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any required field still null at this point, whether absent or never reached, triggers
    // missingField, which fails the whole read.
    return OffMarketDetailsQuery.OnOffMarketDetailsApartmentBuilding(
      id = id ?: missingField(reader, "id"),
      address = address ?: missingField(reader, "address"),
      housingForm = housingForm ?: missingField(reader, "housingForm"),
      streetViewImageUrl = streetViewImageUrl,
      details = details ?: missingField(reader, "details"),
      floors = floors ?: missingField(reader, "floors")
    )
  }

  /**
   * Writes the six fields in FIELD_NAMES order, including streetViewImageUrl even when it is null.
   * They go into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.OnOffMarketDetailsApartmentBuilding) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    OffMarketDetailsAddress1Adapter.obj(true).toJson(writer, customScalarAdapters, value.address)
    writer.name("housingForm")
    BuildingHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
    writer.name("streetViewImageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)
    writer.name("details")
    BuildingInfoAdapter.obj().toJson(writer, customScalarAdapters, value.details)
    writer.name("floors")
    HitsResponseAdapter.obj().toJson(writer, customScalarAdapters, value.floors)
  }
}
