/*
 * Converts a GraphQL broker-agency fragment between Apollo's response reader and writer and an
 * immutable Kotlin data class. A nested class handles the optional customization object. Reading
 * goes through the companion's invoke, which reads each field by its RESPONSE_FIELDS index and
 * hands the nested object to BrokerCustomization's own invoke. Writing goes through marshaller,
 * which emits the same fields in the same order. Each class keeps its own private RESPONSE_FIELDS
 * array, and the indices used in reading and writing must match positions in that array.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType

/**
 * The __typename default applies only when the class is built directly; invoke always passes the
 * value read from the response.
 */
data class GraphBrokerAgency(
  val __typename: String = "BrokerAgency",
  val id: String,
  val email: String?,
  val city: String?,
  val name: String?,
  val phoneNumber: String?,
  val streetAddress: String?,
  val brokerCustomization: BrokerCustomization?,
  val offersSellingPrices: Boolean,
  val websiteUrl: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@GraphBrokerAgency.__typename)
        // id is declared as the custom scalar CustomType.ID, so its field must be cast to
        // CustomTypeField and written with writeCustom rather than writeString.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@GraphBrokerAgency.id)
        writer.writeString(RESPONSE_FIELDS[2], this@GraphBrokerAgency.email)
        writer.writeString(RESPONSE_FIELDS[3], this@GraphBrokerAgency.city)
        writer.writeString(RESPONSE_FIELDS[4], this@GraphBrokerAgency.name)
        writer.writeString(RESPONSE_FIELDS[5], this@GraphBrokerAgency.phoneNumber)
        writer.writeString(RESPONSE_FIELDS[6], this@GraphBrokerAgency.streetAddress)
        // A null brokerCustomization passes a null marshaller, so the object field is written as
        // null instead of being skipped.
        writer.writeObject(RESPONSE_FIELDS[7], this@GraphBrokerAgency.brokerCustomization?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[8], this@GraphBrokerAgency.offersSellingPrices)
        writer.writeString(RESPONSE_FIELDS[9], this@GraphBrokerAgency.websiteUrl)
      }
    }
  }

  /**
   * Both logo fields come from the one server field logoUrl, called with different format
   * arguments. The response names logoCompact and logoLarge are aliases that keep the two results
   * apart.
   */
  data class BrokerCustomization(
    val __typename: String = "BrokerCustomization",
    val logoCompact: String?,
    val logoLarge: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@BrokerCustomization.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@BrokerCustomization.logoCompact)
          writer.writeString(RESPONSE_FIELDS[2], this@BrokerCustomization.logoLarge)
        }
      }
    }

    companion object {
      /**
       * The fourth argument marks a field as optional, so __typename is required and both logos
       * may be null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("logoCompact", "logoUrl", mapOf<String, Any>(
          "format" to "BROKER_CUSTOMIZATION_COMPACT"
        ), true, null),
        ResponseField.forString("logoLarge", "logoUrl", mapOf<String, Any>(
          "format" to "BROKER_CUSTOMIZATION_LARGE"
        ), true, null)
      )

      /**
       * Mapper wraps invoke so that callers expecting a ResponseFieldMapper get the same parsing.
       */
      fun Mapper(): ResponseFieldMapper<BrokerCustomization> = object : ResponseFieldMapper<BrokerCustomization> {
        override fun map(responseReader: ResponseReader): BrokerCustomization = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): BrokerCustomization {
        // __typename is declared non-optional, so a null read fails here with a
        // NullPointerException instead of producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val logoCompact = reader.readString(RESPONSE_FIELDS[1])
        val logoLarge = reader.readString(RESPONSE_FIELDS[2])
        return BrokerCustomization(
          __typename = __typename,
          logoCompact = logoCompact,
          logoLarge = logoLarge
        )
      }
    }
  }

  companion object {
    /**
     * The order of this array fixes indices 0 to 9, which both marshal and invoke use. Inserting a
     * field shifts every later index in both methods.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("email", "email", null, true, null),
      ResponseField.forString("city", "city", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, null),
      ResponseField.forString("streetAddress", "streetAddress", null, true, null),
      ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null),
      ResponseField.forBoolean("offersSellingPrices", "offersSellingPrices", null, false, null),
      ResponseField.forString("websiteUrl", "websiteUrl", null, true, null)
    )

    /**
     * This query text must stay in step with both RESPONSE_FIELDS arrays. Each selection,
     * including the two aliased logoUrl calls, corresponds to one entry there.
     */
    val FRAGMENT_DEFINITION: String = "fragment GraphBrokerAgency on BrokerAgency {\n" +
        "  __typename\n" +
        "  id\n" +
        "  email\n" +
        "  city\n" +
        "  name\n" +
        "  phoneNumber\n" +
        "  streetAddress\n" +
        "  brokerCustomization {\n" +
        "    __typename\n" +
        "    logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT)\n" +
        "    logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE)\n" +
        "  }\n" +
        "  offersSellingPrices\n" +
        "  websiteUrl\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<GraphBrokerAgency> = object : ResponseFieldMapper<GraphBrokerAgency> {
      override fun map(responseReader: ResponseReader): GraphBrokerAgency = invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): GraphBrokerAgency {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val email = reader.readString(RESPONSE_FIELDS[2])
      val city = reader.readString(RESPONSE_FIELDS[3])
      val name = reader.readString(RESPONSE_FIELDS[4])
      val phoneNumber = reader.readString(RESPONSE_FIELDS[5])
      val streetAddress = reader.readString(RESPONSE_FIELDS[6])
      // The lambda parses the nested object with BrokerCustomization's invoke. The field is
      // declared optional, so the result may be null.
      val brokerCustomization = reader.readObject<BrokerCustomization>(RESPONSE_FIELDS[7]) { reader ->
        BrokerCustomization(reader)
      }
      // offersSellingPrices is a required Boolean, so a missing value throws here rather than
      // defaulting to false.
      val offersSellingPrices = reader.readBoolean(RESPONSE_FIELDS[8])!!
      val websiteUrl = reader.readString(RESPONSE_FIELDS[9])
      return GraphBrokerAgency(
        __typename = __typename,
        id = id,
        email = email,
        city = city,
        name = name,
        phoneNumber = phoneNumber,
        streetAddress = streetAddress,
        brokerCustomization = brokerCustomization,
        offersSellingPrices = offersSellingPrices,
        websiteUrl = websiteUrl
      )
    }
  }
}
