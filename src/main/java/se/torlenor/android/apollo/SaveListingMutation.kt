/*
 * Defines a GraphQL mutation named SaveListing. It sends one propertyId as the listingId argument
 * and turns the JSON reply into typed Kotlin objects. On the request side, composeRequestBody
 * passes this operation, the minified QUERY_DOCUMENT and the variables object to
 * OperationRequestBodyComposer. On the reply side, parse sends ByteString input through a Buffer
 * into SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * SaveListing, then each Error. Each nested type pairs a RESPONSE_FIELDS table with a reader
 * constructor and a marshaller that use the same indexes, so the three must stay in step.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Mutation
import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.SaveListingErrorType

data class SaveListingMutation(
    val propertyId: String
) : Mutation<SaveListingMutation.Data, SaveListingMutation.Data, Operation.Variables> {

    /**
     * Both short overloads send the full query document with auto-persisted queries off; only the
     * three-argument overload can change either flag.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The single-argument parse overloads use the default scalar adapters, so a custom scalar
     * mapping has to be passed explicitly.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<SaveListingMutation.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Writes the bytes into a new Buffer so that byte input and streamed input share one parsing
     * path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the data unchanged, so the wrapped and unwrapped result types are the same Data
     * class.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }
    
    data class Data(val saveListing: SaveListing) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer -> writer.writeObject(RESPONSE_FIELDS[0], saveListing.marshaller())
            }
        }
        
        companion object {
            /**
             * The argument map marks listingId as a reference to the variable propertyId, not a
             * literal, so its value comes from the variables object when the request is composed.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("saveListing", "saveListing",
                    mapOf("listingId" to
                    mapOf("kind" to "Variable", "variableName" to "propertyId")), false, null))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                saveListing = reader.readObject<SaveListing>(RESPONSE_FIELDS[0]) { reader -> SaveListing(reader) }!!
                )
            }
        }
    }
    
    data class Error(val __typename: String = "SaveListingError", val message: String, val type: SaveListingErrorType) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
                // Writes the enum's rawValue as a string, mirroring the reader, which turns that
                // string back into the enum.
                writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null))

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader -> Error(reader) }

            operator fun invoke(reader: ResponseReader): Error {
                return Error(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                message = reader.readString(RESPONSE_FIELDS[1])!!,
                type = reader.readString(RESPONSE_FIELDS[2]).let { SaveListingErrorType.safeValueOf(it!!) }
                )
            }
        }
    }

    data class SaveListing(
        val __typename: String = "SaveListingResult",
        val wasSaved: Boolean,
        val errors: List<Error>
        
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], wasSaved)
                // Each Error is written as a nested object through its own marshaller, in list
                // order.
                writer.writeList(RESPONSE_FIELDS[2], errors) { value, writer -> value?.forEach { writer.writeObject(it?.marshaller()) } }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("wasSaved", "wasSaved", null, false, null),
            ResponseField.forList("errors", "errors", null, false, null))

            fun Mapper(): ResponseFieldMapper<SaveListing> = ResponseFieldMapper { reader -> SaveListing(reader) }

            operator fun invoke(reader: ResponseReader): SaveListing {
                return SaveListing(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        wasSaved = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                        errors = reader.readList(RESPONSE_FIELDS[2]) { it.readObject { Error(it) } }!!.map { it!! }
                )
            }
        }
    }

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                this["propertyId"] = this@SaveListingMutation.propertyId
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes propertyId as the ID custom type, so the ScalarTypeAdapters passed to
            // composeRequestBody decide how it is encoded.
            return InputFieldMarshaller { writer -> writer.writeCustom("propertyId", CustomType.ID, this@SaveListingMutation.propertyId) }
        }
    }

    companion object {
        /**
         * Returned by operationId(). It is a separate constant, so editing QUERY_DOCUMENT does not
         * update it.
         */
        const val OPERATION_ID = "dc1da0fed193d60635dcb45a5af99714eb17046759fc137e79a8c1e904bec96a"
        /**
         * Minified once when the companion object loads. The field names here must match the
         * RESPONSE_FIELDS tables used by the readers and marshallers.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SaveListing(\$propertyId: ID!) {\n" +
            "  saveListing(listingId: \$propertyId) {\n" +
            "    __typename\n" +
            "    wasSaved\n" +
            "    errors {\n" +
            "      __typename\n" +
            "      message\n" +
            "      type\n" +
            "    }\n" +
            "  }\n" +
            "}")

        /**
         * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String = "SaveListing"
        }
    }
}
