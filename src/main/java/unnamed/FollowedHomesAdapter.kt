/*
 * Reads and writes the followed-homes result: a list of hits, the count still remaining and the
 * sort order. fromJson gathers the three fields in any order and fails through missingField for
 * any that is absent; toJson writes them in the order of RESPONSE_NAMES, each with the same
 * adapter used to read it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.MyHomeFollowedHomesSortEnum

/**
 * The fields of the MyHomeFollowedHomes result, read from the object the caller has opened.
 */
object FollowedHomesAdapter : Adapter<HomeFollowedHomes.MyHomeFollowedHomes> {
  private val RESPONSE_NAMES: List<String> = listOf("hits", "remaining", "sort")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFollowedHomes.MyHomeFollowedHomes {
    var hits: List<HomeFollowedHomes.Item>? = null
    var remaining: Int? = null
    var sort: MyHomeFollowedHomesSortEnum? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each hit goes through TypenameAndIdAdapter wrapped by obj(true), which buffers the hit
        // object first, and list() handles the array around it.
        0 -> hits = TypenameAndIdAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> remaining = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> sort = MyHomeFollowedHomesSortEnumAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If several fields are missing, hits is checked first, so its name is the one reported.
    return HomeFollowedHomes.MyHomeFollowedHomes(
      hits = hits ?: missingField(reader, "hits"),
      remaining = remaining ?: missingField(reader, "remaining"),
      sort = sort ?: missingField(reader, "sort"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFollowedHomes.MyHomeFollowedHomes,
  ) {
    writer.name("hits")
    // Writing mirrors the buffered list adapter that reads hits.
    TypenameAndIdAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.hits)
    writer.name("remaining")
    IntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    writer.name("sort")
    MyHomeFollowedHomesSortEnumAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
