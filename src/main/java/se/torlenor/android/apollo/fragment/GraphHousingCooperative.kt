/*
 * Holds a housing cooperative returned by a GraphQL fragment, and converts it to and from Apollo's
 * response reader and writer. Reading starts at the companion's invoke. It pulls each field by its
 * index in RESPONSE_FIELDS and builds the nested Rating through Rating's own invoke. Writing goes
 * through marshaller, which emits the same fields at the same indexes. Both directions share the
 * RESPONSE_FIELDS arrays, so their order must stay aligned with the constructor properties and
 * with FRAGMENT_DEFINITION.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue

data class GraphHousingCooperative (
  val __typename: String = "HousingCooperative",
  val name: String,
  val totalUnits: Int?,
  val registeredAt: Int,
  val isPure: Boolean,
  val allabrfUrl: String,
  val allabrfAnalysisUrl: String,
  val rating: Rating?
) : GraphqlFragment {
  /**
   * Each property is written at the index its reader uses. totalUnits and rating may be written as
   * null, and rating hands off to the nested Rating marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], totalUnits)
      writer.writeInt(RESPONSE_FIELDS[3], registeredAt)
      writer.writeBoolean(RESPONSE_FIELDS[4], isPure)
      // The cast to CustomTypeField holds only while indexes 5 and 6 are built with forCustomType
      // as WEBURL fields.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, allabrfUrl)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, allabrfAnalysisUrl)
      writer.writeObject(RESPONSE_FIELDS[7], rating?.marshaller())
    }
  }

  data class Rating (
    val __typename: String = "HousingCooperativeRating",
    val value: HousingCooperativeRatingValue,
    val year: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its raw string, the counterpart of safeValueOf in invoke.
        writer.writeString(RESPONSE_FIELDS[1], value.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], year)
      }
    }

    companion object {
      /**
       * This is Rating's own field list, so its indexes 0 to 2 are separate from the outer
       * array's.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("value", "value", null, false, null),
        ResponseField.forInt("year", "year", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Rating> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      /**
       * Each !! throws NullPointerException if the nested object lacks a required field.
       */
      operator fun invoke(reader: ResponseReader): Rating {
        return Rating(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = HousingCooperativeRatingValue.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          year = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  companion object {
    /**
     * The fifth argument marks a field optional. Only totalUnits and rating pass true, matching
     * the two nullable properties. The array order fixes the indexes used by marshaller and
     * invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forInt("totalUnits", "totalUnits", null, true, null),
      ResponseField.forInt("registeredAt", "registeredAt", null, false, null),
      ResponseField.forBoolean("isPure", "isPure", null, false, null),
      ResponseField.forCustomType("allabrfUrl", "allabrfUrl", null, false, CustomType.WEBURL, null),
      ResponseField.forCustomType("allabrfAnalysisUrl", "allabrfAnalysisUrl", null, false, CustomType.WEBURL,
          null),
      ResponseField.forObject("rating", "rating", null, true, null)
    )

    /**
     * The selections here mirror RESPONSE_FIELDS. Adding a field means updating this text, the
     * array, the constructor, the reader and the writer together.
     */
    val FRAGMENT_DEFINITION: String = """
fragment GraphHousingCooperative on HousingCooperative {
  __typename
  name
  totalUnits
  registeredAt
  isPure
  allabrfUrl
  allabrfAnalysisUrl
  rating {
    __typename
    value
    year
  }
}""".trimIndent()

    /**
     * Wraps invoke as a ResponseFieldMapper so the fragment can be passed wherever Apollo expects
     * a mapper.
     */
    fun Mapper(): ResponseFieldMapper<GraphHousingCooperative> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    /**
     * Fields are read by array index. Required ones are asserted with !! and throw on a missing
     * value, while totalUnits and rating pass null through.
     */
    operator fun invoke(reader: ResponseReader): GraphHousingCooperative {
      return GraphHousingCooperative(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!,
          totalUnits = reader.readInt(RESPONSE_FIELDS[2]),
          registeredAt = reader.readInt(RESPONSE_FIELDS[3])!!,
          isPure = reader.readBoolean(RESPONSE_FIELDS[4])!!,
          allabrfUrl = reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
          allabrfAnalysisUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
          rating = reader.readObject<Rating>(RESPONSE_FIELDS[7]) { reader ->
                Rating(reader)
              }
      )
    }
  }
}
