package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

/**
 * Writes a SearchProfileUserIntentInput as the `input` variable's object: each present field by its
 * schema name, enums by their raw value; absent fields are left out. An input is never read back.
 */
object ListingFilterAdapter2 : Adapter<SearchProfileUserIntentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProfileUserIntentInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProfileUserIntentInput) {
    value.askingPrice.let { if (it is Optional.Present) { writer.name("askingPrice"); NullableIntAdapter.toJson(writer, customScalarAdapters, it.value) } }
    value.housingFormGroups.let { if (it is Optional.Present) { writer.name("housingFormGroups"); StringAdapter.list().toJson(writer, customScalarAdapters, it.value.map { g -> g.rawValue }) } }
    value.importance.let { if (it is Optional.Present) { writer.name("importance"); StringAdapter.list().toJson(writer, customScalarAdapters, it.value.map { i -> i.rawValue }) } }
    value.livingAreaInSqm.let { if (it is Optional.Present) { writer.name("livingAreaInSqm"); IntAdapter.toJson(writer, customScalarAdapters, it.value) } }
    value.locationIds.let { if (it is Optional.Present) { writer.name("locationIds"); StringAdapter.list().toJson(writer, customScalarAdapters, it.value) } }
    value.nearbyServices.let { if (it is Optional.Present) { writer.name("nearbyServices"); StringAdapter.list().toJson(writer, customScalarAdapters, it.value.map { s -> s.rawValue }) } }
    value.numberOfRooms.let { if (it is Optional.Present) { writer.name("numberOfRooms"); IntAdapter.toJson(writer, customScalarAdapters, it.value) } }
    value.searchTags.let { if (it is Optional.Present) { writer.name("searchTags"); StringAdapter.list().toJson(writer, customScalarAdapters, it.value) } }
  }
}
