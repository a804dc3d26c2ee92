/*
 * Holds one ShowingLiveStream GraphQL fragment as a Kotlin value and converts it to and from
 * Apollo response data. Reading goes from Mapper to invoke, which pulls each field from a
 * ResponseReader. Writing goes through marshaller into a ResponseWriter. Both directions index the
 * shared RESPONSE_FIELDS array by position, so its order must match the indices used in both.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum

data class GraphShowingLiveStream(
  val __typename: String = "ShowingLiveStream",
  val embedUrl: String,
  val scheduledAt: Double,
  val scheduledEndAt: Double?,
  val state: ShowingLiveStreamStateEnum
) : GraphqlFragment {
  /**
   * Writes the fields in the same index order invoke reads them; state is written as its rawValue
   * string, the form invoke passes to safeValueOf.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, embedUrl)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, scheduledAt)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, scheduledEndAt)
    writer.writeString(RESPONSE_FIELDS[4], state.rawValue)
  }

  companion object {
    /**
     * Only scheduledEndAt is declared nullable here (fourth argument true); embedUrl uses the
     * WEBURL custom type and both times use DATETIME.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("embedUrl", "embedUrl", null, false, CustomType.WEBURL, null),
          ResponseField.forCustomType("scheduledAt", "scheduledAt", null, false, CustomType.DATETIME, null),
          ResponseField.forCustomType("scheduledEndAt", "scheduledEndAt", null, true, CustomType.DATETIME, null),
          ResponseField.forEnum("state", "state", null, false, null)
        )

    val FRAGMENT_DEFINITION: String =
              "fragment GraphShowingLiveStream on ShowingLiveStream {\n"+"  __typename\n"+"  embedUrl\n"+"  scheduledAt\n"+"  scheduledEndAt\n"+"  state\n"+"}"

    /**
     * Non-null fields are forced with !!, so a missing value throws NullPointerException; only
     * scheduledEndAt may stay null.
     */
    operator fun invoke(reader: ResponseReader): GraphShowingLiveStream = GraphShowingLiveStream(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      embedUrl = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      scheduledAt = reader.readCustomType<Double>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
      scheduledEndAt = reader.readCustomType<Double>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
      state = ShowingLiveStreamStateEnum.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
    )

    /**
     * Wraps invoke as a ResponseFieldMapper for Apollo's response parsing.
     */
    fun Mapper(): ResponseFieldMapper<GraphShowingLiveStream> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
