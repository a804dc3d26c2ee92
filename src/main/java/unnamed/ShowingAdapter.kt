/*
 * Converts showing objects between JSON and GraphOpenHouse. fromJson reads keys by index into
 * nullable locals and then builds the result, calling missingField when a required field is
 * absent. toJson writes all seven fields in a fixed order. The start and end timestamps go through
 * the adapter registered for DateTimeScalar as Double values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object ShowingAdapter : Adapter<GraphOpenHouse> {
  /**
   * The positions in this list are the branch numbers in fromJson, so reordering it means
   * renumbering those branches.
   */
  private val responseNames = listOf("__typename", "description", "end", "id", "isOnlyDate", "start", "showingBrokerUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphOpenHouse {
    var typename: String? = null
    var description: String? = null
    var end: Double? = null
    var id: String? = null
    var isOnlyDate: Boolean? = null
    var start: Double? = null
    var showingBrokerUrl: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = 
          StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = 
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // end may be null, so its DateTimeScalar adapter is wrapped with nullable(). start, below,
        // uses the plain adapter because it is required.
        2 -> end = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> id = 
          StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> isOnlyDate = 
          BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> start = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        6 -> showingBrokerUrl = 
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // description, end and showingBrokerUrl may stay null. missingField is called for any of the
    // other four that was never read.
    return GraphOpenHouse(
        __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
        description = description,
        end = end,
        id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
        isOnlyDate = isOnlyDate ?: com.apollographql.apollo.api.missingField(reader, "isOnlyDate"),
        start = start ?: com.apollographql.apollo.api.missingField(reader, "start"),
        showingBrokerUrl = showingBrokerUrl
    )
  }

  /**
   * Writes every field, nulls included, in responseNames order, and the nullable adapters accept
   * null for the three optional fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphOpenHouse) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("end")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.end)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isOnlyDate")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnlyDate)
    writer.name("start")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)
    writer.name("showingBrokerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.showingBrokerUrl)
  }
}
