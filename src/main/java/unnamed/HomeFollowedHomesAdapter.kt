/*
 * Reads and writes HomeFollowedHomes.HomeFollowedHomesData as Apollo JSON with two fields,
 * __typename and myHomeFollowedHomes. fromJson loops over the field names and stores each value by
 * its index in selectionNames; the nested object goes through TypenameResponseAdapter wrapped by
 * obj(true). toJson writes the same two names in the same order, without opening or closing the
 * object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object HomeFollowedHomesAdapter : Adapter<HomeFollowedHomes.HomeFollowedHomesData> {
  /**
   * The index order matters, because fromJson maps 0 to __typename and 1 to myHomeFollowedHomes.
   */
  private val selectionNames: List<String> = listOf(
      "__typename",
      "myHomeFollowedHomes",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFollowedHomes.HomeFollowedHomesData {
    var typename: kotlin.String? = null
    var myHomeFollowedHomes: HomeFollowedHomes.FollowedHome? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> myHomeFollowedHomes = TypenameResponseAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Either field still null after the loop makes missingField fail, instead of building data
    // with a null.
    return HomeFollowedHomes.HomeFollowedHomesData(
      typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), 
      myHomeFollowedHomes = myHomeFollowedHomes ?: com.apollographql.apollo.api.missingField(reader, "myHomeFollowedHomes")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeFollowedHomes.HomeFollowedHomesData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("myHomeFollowedHomes")
    TypenameResponseAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.myHomeFollowedHomes)
  }
}
