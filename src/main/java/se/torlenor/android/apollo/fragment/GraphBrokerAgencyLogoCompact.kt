/*
 * Converts the GraphBrokerAgencyLogoCompact fragment on a BrokerAgency between Apollo response
 * readers and writers and Kotlin data classes. On read, the companion invoke takes __typename and
 * then the nullable brokerCustomization object, whose own invoke reads the nested __typename and
 * logoUrl. On write, marshaller emits the same fields in the same order and hands the nested
 * object to BrokerCustomization's marshaller. Both directions address fields by index into a
 * RESPONSE_FIELDS array, one array per class.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GraphBrokerAgencyLogoCompact(
    val __typename: String = "BrokerAgency",
    val brokerCustomization: BrokerCustomization?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null brokerCustomization passes a null marshaller, which is allowed because
                // the field is declared optional (true) in RESPONSE_FIELDS.
                writer.writeObject(RESPONSE_FIELDS[1], brokerCustomization?.marshaller())
            }
        }
    }

    data class BrokerCustomization(
        val __typename: String = "BrokerCustomization",
        val logoUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], logoUrl)
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is logoUrl, and both marshal and invoke rely on
             * these positions. The arguments map on logoUrl repeats the format argument written in
             * FRAGMENT_DEFINITION.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    "logoUrl",
                    "logoUrl",
                    mapOf("format" to "BROKER_CUSTOMIZATION_COMPACT"),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): BrokerCustomization {
                // __typename is declared non-optional, so a null from the reader throws
                // NullPointerException here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // logoUrl is optional and stays null when the response has no value.
                val logoUrl = reader.readString(RESPONSE_FIELDS[1])
                return BrokerCustomization(__typename, logoUrl)
            }

            fun Mapper(): ResponseFieldMapper<BrokerCustomization> =
                object : ResponseFieldMapper<BrokerCustomization> {
                    override fun map(responseReader: ResponseReader): BrokerCustomization = invoke(responseReader)
                }
        }
    }

    companion object {
        /**
         * The field names and the format argument in this text must match RESPONSE_FIELDS, or
         * reads would look up fields that the fragment does not request.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment GraphBrokerAgencyLogoCompact on BrokerAgency {\n  __typename\n  brokerCustomization {\n    __typename\n    logoUrl(format: BROKER_CUSTOMIZATION_COMPACT)\n  }\n}"

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("brokerCustomization", "brokerCustomization", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): GraphBrokerAgencyLogoCompact {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The lambda builds the nested object from the reader it is given, and the result
            // stays nullable to match the optional field.
            val brokerCustomization = reader.readObject<BrokerCustomization>(RESPONSE_FIELDS[1]) { r ->
                BrokerCustomization(r)
            }
            return GraphBrokerAgencyLogoCompact(__typename, brokerCustomization)
        }

        /**
         * Mapper only delegates to invoke, for APIs that expect a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<GraphBrokerAgencyLogoCompact> =
            object : ResponseFieldMapper<GraphBrokerAgencyLogoCompact> {
                override fun map(responseReader: ResponseReader): GraphBrokerAgencyLogoCompact = invoke(responseReader)
            }
    }
}
