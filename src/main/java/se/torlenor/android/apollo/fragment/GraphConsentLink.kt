/*
 * Converts a GraphQL ConsentLink fragment between response data and a Kotlin value: the
 * companion's invoke reads one from a ResponseReader, and marshaller writes the same four fields
 * back. Both directions index the shared RESPONSE_FIELDS array, so its order must match the
 * indices used in each.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphConsentLink(
  val __typename: String = "ConsentLink",
  val label: String,
  val url: String,
  val external: Boolean
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], label)
    // url is declared with CustomType.WEBURL, so it goes through writeCustom with a
    // CustomTypeField cast instead of writeString.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, url)
    writer.writeBoolean(RESPONSE_FIELDS[3], external)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forCustomType("url", "url", null, false, CustomType.WEBURL, null),
        ResponseField.forBoolean("external", "external", null, false, null)
        )

    /**
     * Lists the same four fields as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphConsentLink on ConsentLink {\n  __typename\n  label\n  url\n  external\n}"

    operator fun invoke(reader: ResponseReader): GraphConsentLink {
      // Every field is non-nullable, so !! makes a missing value throw NullPointerException rather
      // than build a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val label = reader.readString(RESPONSE_FIELDS[1])!!
      val url = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val external = reader.readBoolean(RESPONSE_FIELDS[3])!!
      return GraphConsentLink(
      __typename = __typename,
      label = label,
      url = url,
      external = external)
    }

    /**
     * Wraps invoke for callers that need a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<GraphConsentLink> = ResponseFieldMapper { responseReader ->
      GraphConsentLink(responseReader)
    }
  }
}
