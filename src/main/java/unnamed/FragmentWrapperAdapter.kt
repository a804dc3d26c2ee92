/*
 * Converts FragmentWrapper.FragmentData to and from Apollo JSON. Reading takes __typename in a
 * first pass, then rewinds the reader so GeometryPointAdapter reads its geometryPoint fields from
 * the same object. Writing emits __typename and then lets GeometryPointAdapter write its fields
 * into that same object, so the caller opens and closes the object around it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object FragmentWrapperAdapter : Adapter<FragmentWrapper.FragmentData> {
  private val selectionNames: List<String> = listOf(
      "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentWrapper.FragmentData {
    var typename: kotlin.String? = null
    while (true) {
      // selectName gives the index of the next name in selectionNames, here only 0 for __typename;
      // -1 or any other result ends the loop.
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding sends the reader back to the start of the object, so GeometryPointAdapter reads the
    // same fields again, including any the __typename loop passed over.
    reader.rewind()
    val geometryPoint = GeometryPointAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField rather than yielding a null.
    return FragmentWrapper.FragmentData(
      typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), 
      geometryPoint = geometryPoint
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FragmentWrapper.FragmentData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    GeometryPointAdapter.toJson(writer, customScalarAdapters, value.geometryPoint)
  }
}
