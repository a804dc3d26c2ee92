/*
 * Turns a CostEstimateField fragment into a labelled, preformatted value and writes it back.
 * Mapper hands invoke to Apollo as a ResponseFieldMapper, and invoke reads the three fields in
 * RESPONSE_FIELDS order. marshaller writes them out again by the same indices. The fields are
 * passed to the constructor positionally, so the default __typename only applies when callers name
 * label and formattedValue.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphCostEstimateField(
    val __typename: String = "CostEstimateField",
    /**
     * Example: 'Driftskostnad/mån'
     */
    val label: String,
    /**
     * Example: '1 440 kr'
     */
    val formattedValue: String) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], label)
    writer.writeString(RESPONSE_FIELDS[2], formattedValue)
  }

  companion object {
    operator fun invoke(reader: ResponseReader):
        GraphCostEstimateField {
      // A null from the reader makes !! throw here, and the object is never built.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val label = reader.readString(RESPONSE_FIELDS[1])!!
      val formattedValue = reader.readString(RESPONSE_FIELDS[2])!!
      return GraphCostEstimateField(__typename, label, formattedValue)
    }

    fun Mapper(): ResponseFieldMapper<GraphCostEstimateField> = ResponseFieldMapper { invoke(it) }

    /**
     * The selection text has to name the same fields that RESPONSE_FIELDS declares, or reads will
     * find nothing for them.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphCostEstimateField on CostEstimateField {\n"+
        "  __typename\n"+
        "  label\n"+
        "  formattedValue\n"+
        "}"

    /**
     * Each entry gives the response name, the schema field name, no arguments, optional set to
     * false and no conditions. invoke and marshaller rely on indices 0 to 2.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forString("formattedValue", "formattedValue", null, false, null)
    )
  }
}
