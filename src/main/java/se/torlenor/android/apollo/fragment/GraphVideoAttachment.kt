/*
 * Maps a VideoAttachment GraphQL fragment to and from this data class: invoke reads it from a
 * ResponseReader, and marshaller writes it out, both through the fixed indexes of RESPONSE_FIELDS.
 * The videoTorlenorUrl and id properties are custom scalars (WEBURL and ID) held in Kotlin as
 * String.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphVideoAttachment(
  val __typename: String = "VideoAttachment",
  val videoTorlenorUrl: String,
  val id: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The casts to CustomTypeField hold only because indexes 1 and 2 are built with forCustomType;
    // a plain field at either index would make them throw at run time.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, videoTorlenorUrl)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """
        |fragment GraphVideoAttachment on VideoAttachment {
        |  __typename
        |  videoTorlenorUrl
        |  id
        |}
        """.trimMargin()

    /**
     * marshaller and invoke rely on this index order: 0 is __typename, 1 is videoTorlenorUrl, 2 is
     * id.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("videoTorlenorUrl", "videoTorlenorUrl", null, false,
          CustomType.WEBURL, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
    )

    /**
     * Custom values are read as Any and then cast to String, so an adapter yielding another type
     * for WEBURL or ID throws ClassCastException, and a missing value throws at !!.
     */
    operator fun invoke(reader: ResponseReader): GraphVideoAttachment = GraphVideoAttachment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      videoTorlenorUrl = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
      id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!! as String
    )

    fun Mapper(): ResponseFieldMapper<GraphVideoAttachment> = ResponseFieldMapper.invoke { invoke(it) }
  }
}
