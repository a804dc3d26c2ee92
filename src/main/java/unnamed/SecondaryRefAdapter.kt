package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SecondaryRefAdapter : ResponseAdapter2<ListingQuery.YearlyArrendeFee> {
  val selectionNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQuery.YearlyArrendeFee {
    var _typename: String? = null
    // Only __typename is kept. Any other result from selectName stops the loop.
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    // Because of the rewind, AnyAdapter starts from the beginning of the object.
    val _field: Money = AnyAdapter.fromJson(reader, customScalarAdapters)
    // An absent __typename raises through missingField rather than producing a partial value.
    return ListingQuery.YearlyArrendeFee(
      typename = _typename ?: missingField(reader, "__typename"),
      money = _field
     )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingQuery.YearlyArrendeFee
  ) {
    // The caller must already have begun the enclosing object. This writes the __typename entry
    // first.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    AnyAdapter.toJson(writer, customScalarAdapters, value.money)
  }
}
