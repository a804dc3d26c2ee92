/*
 * Serializes a SearchProfileUserIntentInput as a GraphQL input object. It can only be written:
 * fromJson always throws, because this input type has no reading path. Each field is written only
 * when its Optional is Present, in a fixed order. The adapter for each field is built with list,
 * nullable and present, so a present null value is written as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.NearbyService
import se.torlenor.android.apollo.type.SearchProfileImportanceEnum

object ListingFilterAdapter2 : Adapter<SearchProfileUserIntentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProfileUserIntentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProfileUserIntentInput) {
    // An Absent askingPrice writes nothing, Present(null) writes the name followed by null, and
    // Present(5) writes 5.
    if (value.askingPrice is Optional.Present) {
      writer.name("askingPrice")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.askingPrice)
    }
    if (value.housingFormGroups is Optional.Present) {
      writer.name("housingFormGroups")
      // The cast is guarded by the is check on the line above, so it is only reached with an
      // Optional.Present value.
      HousingFormGroupAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.housingFormGroups as Optional.Present<List<HousingFormGroup>?>)
    }
    if (value.importance is Optional.Present) {
      writer.name("importance")
      ImportanceAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.importance as Optional.Present<List<SearchProfileImportanceEnum>?>)
    }
    if (value.livingAreaInSqm is Optional.Present) {
      writer.name("livingAreaInSqm")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.livingAreaInSqm as Optional.Present<Int?>)
    }
    if (value.locationIds is Optional.Present) {
      writer.name("locationIds")
      // locationIds is written as an array of strings, or as null when the present value is null;
      // an empty list gives an empty array.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.locationIds as Optional.Present<List<String>?>)
    }
    if (value.nearbyServices is Optional.Present) {
      writer.name("nearbyServices")
      NearbyServiceAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.nearbyServices as Optional.Present<List<NearbyService>?>)
    }
    if (value.numberOfRooms is Optional.Present) {
      writer.name("numberOfRooms")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.numberOfRooms as Optional.Present<Int?>)
    }
    if (value.searchTags is Optional.Present) {
      writer.name("searchTags")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.searchTags as Optional.Present<List<String>?>)
    }
  }
}
