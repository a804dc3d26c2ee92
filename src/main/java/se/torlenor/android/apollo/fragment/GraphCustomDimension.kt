/*
 * Reads a CustomDimension fragment, an integer identifier paired with a string value, from a
 * GraphQL response and writes it back. invoke pulls the fields by index out of RESPONSE_FIELDS,
 * and Mapper wraps it for Apollo. marshaller emits the fields in that same order. Reordering the
 * array means changing both paths together.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphCustomDimension(
    val __typename: String = "CustomDimension",
    val identifier: Int,
    val value: String) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], identifier)
    writer.writeString(RESPONSE_FIELDS[2], value)
  }

  companion object {
    operator fun invoke(reader: ResponseReader):
        GraphCustomDimension {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readInt gives a nullable Int, and !! turns a missing identifier into an exception.
      val identifier = reader.readInt(RESPONSE_FIELDS[1])!!
      val value = reader.readString(RESPONSE_FIELDS[2])!!
      return GraphCustomDimension(__typename, identifier, value)
    }

    /**
     * A new mapper is built on each call, and each one just delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<GraphCustomDimension> = ResponseFieldMapper { invoke(it) }

    val FRAGMENT_DEFINITION: String = "fragment GraphCustomDimension on CustomDimension {\n"+
        "  __typename\n"+
        "  identifier\n"+
        "  value\n"+
        "}"

    /**
     * Index 1 is typed with forInt, which matches readInt and writeInt above.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("identifier", "identifier", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
    )
  }
}
