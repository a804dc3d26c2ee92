/*
 * Converts GraphSoldByUs.HousingForm to and from JSON. Reading takes __typename first, then
 * rewinds so GraphHousingFormAdapter parses the same object into the fragment. Writing emits
 * __typename and then the fragment's fields into that same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object GraphSoldByUsHousingFormAdapter : Adapter<GraphSoldByUs.HousingForm> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphSoldByUs.HousingForm {
      var typename: String? = null

      // The loop stops at the first selectName result other than 0, so this pass takes only
      // __typename.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read again from the start of the object
      reader.rewind()
      val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)


      // This check runs after the fragment read, and missingField does not return, which lets
      // typename pass as non-null below.
      if (typename == null) missingField(reader, "__typename")
      return GraphSoldByUs.HousingForm(
          __typename = typename,
          graphHousingForm = graphHousingForm
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphSoldByUs.HousingForm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name comes before this call, so the fragment's fields land flat beside __typename.
      GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
    }
  }
