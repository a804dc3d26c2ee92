/*
 * Converts the followed-homes sort enum to and from its raw JSON string. Reading passes the string
 * through safeValueOf, and writing emits rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.MyHomeFollowedHomesSortEnum
import com.apollographql.apollo.api.json.JsonWriter

public object MyHomeFollowedHomesSortEnumAdapter : Adapter<MyHomeFollowedHomesSortEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomesSortEnum {
    // The !! throws a NullPointerException when the reader yields a null string, so a null value
    // is rejected here instead of being mapped.
    val rawValue = reader.nextString()!!
    return MyHomeFollowedHomesSortEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyHomeFollowedHomesSortEnum
  ) {
    writer.value(value.rawValue)
  }
}
