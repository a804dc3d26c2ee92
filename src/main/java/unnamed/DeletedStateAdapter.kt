package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

internal object DeletedStateAdapter : ResponseAdapter2<DeletedState> {
  private val fieldNames = listOf("__typename", "wasDeleted")

  override fun fromJson(reader: com.apollographql.apollo.api.json.b, customScalarAdapters: CustomScalarAdapters): DeletedState {
    var typename: String? = null
    var wasDeleted: Boolean? = null
    // Fields may come in any order. The loop ends when selectName returns anything other than 0 or
    // 1.
    while (true) {
      when(reader.selectName(fieldNames)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> wasDeleted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; missingField throws if either was absent.
    return DeletedState(
      typename = typename ?: missingField(reader, "__typename"),
      wasDeleted = wasDeleted ?: missingField(reader, "wasDeleted")
    )
  }

  /**
   * Writes only the two name/value pairs; it does not open or close an object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletedState) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("wasDeleted")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.wasDeleted)
  }
}
