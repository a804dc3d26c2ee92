/*
 * Parses and writes SupplyGraphQuery's response one level at a time. SupplyGraphDataAdapter reads
 * searchProfile, and SupplyGraphSearchProfileAdapter reads that object's __typename and
 * supplyGraph. supplyGraph goes to SupplyGraphResponseAdapter through a buffered obj(true) reader,
 * and SupplyGraphFragmentAdapter reads bars and range of the SupplyGraph branch. Every level
 * requires all of its fields and throws through missingField when one is absent. Each toJson
 * writes fields bare, under the names its fromJson reads, into an object that the caller or obj()
 * opens.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The data of SupplyGraphQuery: searchProfile { supplyGraph(input) { ... } }. */
object SupplyGraphDataAdapter : Adapter<SupplyGraphQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplyGraphQuery.Data {
    var searchProfile: SupplyGraphQuery.SearchProfile? = null
    while (true) {
      // The list has one name, so 0 is searchProfile and any other result ends the loop.
      when (reader.selectName(listOf("searchProfile"))) {
        0 -> searchProfile = SupplyGraphSearchProfileAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without searchProfile throws instead of yielding a null.
    return SupplyGraphQuery.Data(searchProfile = searchProfile ?: missingField(reader, "searchProfile"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupplyGraphQuery.Data) {
    writer.name("searchProfile")
    SupplyGraphSearchProfileAdapter.obj().toJson(writer, customScalarAdapters, value.searchProfile)
  }
}

object SupplyGraphSearchProfileAdapter : Adapter<SupplyGraphQuery.SearchProfile> {
  /**
   * Index 0 is __typename and 1 is supplyGraph; reordering swaps the branches below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "supplyGraph")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplyGraphQuery.SearchProfile {
    var typename: String? = null
    var supplyGraph: SupplyGraphQuery.SupplyGraph? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the supplyGraph object first, so its adapter can rewind and read it
        // again.
        1 -> supplyGraph = SupplyGraphResponseAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SupplyGraphQuery.SearchProfile(
      __typename = typename ?: missingField(reader, "__typename"),
      supplyGraph = supplyGraph ?: missingField(reader, "supplyGraph"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupplyGraphQuery.SearchProfile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("supplyGraph")
    // Writing goes through the same buffered obj(true) wrapper that reading uses.
    SupplyGraphResponseAdapter.obj(true).toJson(writer, customScalarAdapters, value.supplyGraph)
  }
}

/** The `... on SupplyGraph { bars { price value } range { start end } }` branch. */
object SupplyGraphFragmentAdapter : Adapter<SupplyGraphQuery.OnSupplyGraph> {
  /**
   * Index 0 is bars and 1 is range, matching the when branches.
   */
  private val RESPONSE_NAMES = listOf("bars", "range")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplyGraphQuery.OnSupplyGraph {
    var bars: List<SupplyGraphQuery.Bar>? = null
    var range: SupplyGraphQuery.Range? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reads bars as a list of objects. An empty array gives an empty list, which passes the
        // check below because only null fails it.
        0 -> bars = PriceValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> range = TimeRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both are required; an absent range throws even when bars was read.
    return SupplyGraphQuery.OnSupplyGraph(
      bars = bars ?: missingField(reader, "bars"),
      range = range ?: missingField(reader, "range"),
    )
  }

  /**
   * Writes bars as an array and range as an object, in the order fromJson reads them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupplyGraphQuery.OnSupplyGraph) {
    writer.name("bars")
    PriceValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.bars)
    writer.name("range")
    TimeRangeAdapter.obj().toJson(writer, customScalarAdapters, value.range)
  }
}
