/*
 * Converts a Label's text, identifier and category between Apollo responses and a data class. The
 * two enum fields travel as strings. The marshaller writes each field by index into
 * RESPONSE_FIELDS, and invoke reads them back in the same order.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.type.LabelCategory
import se.torlenor.android.apollo.type.LabelIdentifier

data class GraphLabel(
  val __typename: String = "Label",
  val text: String?,
  val identifier: LabelIdentifier,
  val category: LabelCategory
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], text)
    // Enums are written as their rawValue string, and invoke turns that string back into an enum
    // via safeValueOf.
    writer.writeString(RESPONSE_FIELDS[2], identifier.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], category.rawValue)
  }

  companion object {
    /**
     * The order __typename, text, identifier, category fixes the indices 0 to 3 used by marshaller
     * and invoke. text is the only optional field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("text", "text", null, true, null),
      ResponseField.forEnum("identifier", "identifier", null, false, null),
      ResponseField.forEnum("category", "category", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment GraphLabel on Label {\n  __typename\n  text\n  identifier\n  category\n}"

    fun Mapper(): ResponseFieldMapper<GraphLabel> = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): GraphLabel {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val text = reader.readString(RESPONSE_FIELDS[1])
      // The non-null assertion throws before conversion if identifier is missing or null. Any
      // non-null string is then handed to LabelIdentifier.safeValueOf.
      val identifier: LabelIdentifier = LabelIdentifier.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      val category: LabelCategory = LabelCategory.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
      return GraphLabel(__typename, text, identifier, category)
    }
  }
}
