/*
 * Converts the OnProject part of LoadMoreProjectUnitsQuery to and from Apollo JSON. fromJson reads
 * id and regularUnits in any order, using their positions in RESPONSE_NAMES, and toJson writes
 * them back in that same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object RegularUnitsAdapter : Adapter<LoadMoreProjectUnitsQuery.OnProject> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadMoreProjectUnitsQuery.OnProject {
    var id: String? = null
    var regularUnits: LoadMoreProjectUnitsQuery.RegularUnits? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) runs RegularUnitAdapter as a buffered object adapter, and toJson uses the same
        // wrapping so that both directions agree.
        1 -> regularUnits = RegularUnitAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field left null makes missingField throw, so the caller never receives a partial object.
    return LoadMoreProjectUnitsQuery.OnProject(
        id = id ?: missingField(reader, "id"),
        regularUnits = regularUnits ?: missingField(reader, "regularUnits")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoadMoreProjectUnitsQuery.OnProject) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regularUnits")
    RegularUnitAdapter.obj(true).toJson(writer, customScalarAdapters, value.regularUnits)
  }

  val RESPONSE_NAMES = listOf("id", "regularUnits")
}
