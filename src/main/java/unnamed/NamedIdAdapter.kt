/*
 * Reads and writes a Municipality object with three required string fields, __typename, fullName
 * and id. fromJson collects them from one JSON object in any order and builds the result only when
 * all three are present; toJson writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object NamedIdAdapter : Adapter<AndroidGetListingQuery.Municipality> {
  /**
   * The list order fixes the indices selectName returns: 0, 1 and 2 map to the branches below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "fullName", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Municipality {
    var __typename: String? = null
    var fullName: String? = null
    var id: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields are checked in declaration order, so with both fullName and id missing, the error
    // names fullName, not id.
    return when {
        __typename != null -> when {
            fullName != null -> when {
                id != null -> AndroidGetListingQuery.Municipality(
                    __typename = __typename,
                    fullName = fullName,
                    id = id
                )
                else -> {
                    missingField(reader, "id")
                }
            }
            else -> {
                missingField(reader, "fullName")
            }
        }
        else -> {
            missingField(reader, "__typename")
        }
    }
  }

  /**
   * No beginObject or endObject is written here, so the caller must supply them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.Municipality) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
