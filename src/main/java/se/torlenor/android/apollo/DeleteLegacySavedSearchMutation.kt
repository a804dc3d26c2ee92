/*
 * Defines a GraphQL mutation that deletes a saved search by its id and turns the server's reply
 * into typed Kotlin objects. The outer class holds the id, exposes it as operation variables, and
 * builds request bodies from the minified query document. Every parse overload ends in the
 * BufferedSource version, which reads the reply through responseFieldMapper into Data and then
 * into DeleteLegacySavedSearch. Each nested RESPONSE_FIELDS array is read by position, so reading
 * and marshalling must index it in the same order.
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

data class DeleteLegacySavedSearchMutation(val id: String) : Mutation<DeleteLegacySavedSearchMutation.Data,
    DeleteLegacySavedSearchMutation.Data, Operation.Variables> {
    /**
     * The anonymous Variables object reads id from the enclosing instance, so its marshaller and
     * valueMap both report this mutation's id. The field is marked transient, so Java
     * serialization skips it.
     */
    @Transient
    private val variables = object :

            Operation.Variables() {
        // Writes the id through the CustomType.ID adapter of the ScalarTypeAdapters in use, not as
        // a raw string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomType.ID, id)

        }

        // Holds the same single "id" entry as the marshaller, as a plain value.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("id", id)

        }

    }

    /**
     * Sends the full query text and turns off automatic persisted queries. It matches the
     * no-argument overload except that the caller supplies the scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun name(): OperationName = OPERATION_NAME

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Same body as above, but built with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * Wraps the bytes in an okio Buffer so parsing reuses the BufferedSource path.
     */
    override fun parse(byteString: ByteString,
                       scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteLegacySavedSearchMutation.Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<DeleteLegacySavedSearchMutation.Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data and the wrapped type are the same class, so the value is returned unchanged.
     */
    override fun wrapData(data: DeleteLegacySavedSearchMutation.Data?): DeleteLegacySavedSearchMutation.Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun parse(byteString: ByteString): Response<DeleteLegacySavedSearchMutation.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    data class Data(val deleteLegacySavedSearch: DeleteLegacySavedSearch) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], deleteLegacySavedSearch.marshaller())

        }

        companion object {
            /**
             * The argument map tells the reader that the field's id argument comes from the
             * operation variable "id". The false flag marks the field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forObject("deleteLegacySavedSearch", "deleteLegacySavedSearch", mapOf<String,
                            Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "id"
                            )
                        ), false, null)
                    )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.invoke(reader) }

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws a NullPointerException when deleteLegacySavedSearch is missing or
                // null in the reply.
                val deleteLegacySavedSearch = reader.readObject<DeleteLegacySavedSearch>(RESPONSE_FIELDS[0]) { reader ->
                    DeleteLegacySavedSearch.invoke(reader)
                }!!

                return Data(deleteLegacySavedSearch)
            }

        }

    }

    /**
     * The __typename default lets code that builds a result locally supply only wasDeleted.
     */
    data class DeleteLegacySavedSearch(
        val __typename: String = "DeleteLegacySavedSearchResult",
        val wasDeleted: Boolean) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Index 1 must match RESPONSE_FIELDS order, where __typename comes first and
            // wasDeleted second.
            writer.writeBoolean(RESPONSE_FIELDS[1], wasDeleted)

        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forBoolean("wasDeleted", "wasDeleted", null, false, null)
                    )

            fun Mapper(): ResponseFieldMapper<DeleteLegacySavedSearch> = ResponseFieldMapper { reader ->
                DeleteLegacySavedSearch.invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): DeleteLegacySavedSearch {

                // Both fields are declared non-null, so !! throws if either is absent. For
                // example, {"__typename":"DeleteLegacySavedSearchResult","wasDeleted":true} yields
                // DeleteLegacySavedSearch("DeleteLegacySavedSearchResult", true).
                return DeleteLegacySavedSearch(reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readBoolean(RESPONSE_FIELDS[1])!!)
            }

        }

    }

    companion object {
        const val OPERATION_ID: String =
                "e43b43291cf72a91340fc154f126e4e8c52b0e80baf7440a5805aba803ccbf3d"

        /**
         * Minified once, when the companion is initialized. The escaped dollar signs keep Kotlin
         * from treating $id as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation DeleteLegacySavedSearchMutation(\$id: ID!) {\n  deleteLegacySavedSearch(id: \$id) {\n    __typename\n    wasDeleted\n  }\n}")

        /**
         * Supplies the name that name() returns for this operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteLegacySavedSearchMutation"
        }
    }

}
