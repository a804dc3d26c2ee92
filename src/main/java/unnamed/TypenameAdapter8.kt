package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object TypenameAdapter8 :
    ResponseAdapter2<AndroidUpcomingShowingsQuery.AskingPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.b, customScalarAdapters: CustomScalarAdapters):
      AndroidUpcomingShowingsQuery.AskingPrice {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds the reader so AnyAdapter parses the same object again, giving graphMoney the whole
    // object.
    reader.rewind()
    val _graphMoney = AnyAdapter.fromJson(reader, customScalarAdapters)
    return AndroidUpcomingShowingsQuery.AskingPrice(
        typename = _typename ?: com.apollographql.apollo.api.c.a(reader, "__typename"),
        graphMoney = _graphMoney
    )
  }

  override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpcomingShowingsQuery.AskingPrice,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before graphMoney, so its fields are written into the same object as
    // __typename.
    AnyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
