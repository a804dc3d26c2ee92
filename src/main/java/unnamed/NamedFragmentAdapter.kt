/*
 * Reads and writes a BrokerTipListingDetails.Label, which pairs an object's __typename with a
 * GraphLabel fragment taken from the same JSON object. Reading first scans for __typename, then
 * rewinds and lets GraphLabelAdapter parse the whole object again. Writing emits __typename and
 * then the fragment's fields into one object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NamedFragmentAdapter : Adapter<BrokerTipListingDetails.Label> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BrokerTipListingDetails.Label {
    var typeName: String? = null
    // selectName returns 0 only for a __typename key, so the loop stops at the first other key or
    // at the object end; __typename is found only when it leads the object.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typeName = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Read the object again from its start for the fragment.
    reader.rewind()

    val label = GraphLabelAdapter.fromJson(reader, customScalarAdapters)
    if (typeName != null) {
      return BrokerTipListingDetails.Label(typeName, label)
    }

    // This is reached only when no __typename key was read; missingField throws, so the function
    // never returns normally here.
    missingField(reader, "__typename")
  }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerTipListingDetails.Label) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphLabelAdapter.toJson(writer, customScalarAdapters, value.graphLabel)
    }
}
