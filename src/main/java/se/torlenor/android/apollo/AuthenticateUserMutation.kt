/*
 * Defines one GraphQL mutation that sends an email and password and reads back an authentication
 * result: an optional API token plus a list of typed errors. On the request side, the variables
 * object exposes both inputs as a map and as a marshaller, and the composeRequestBody overloads
 * hand this operation to OperationRequestBodyComposer. On the response side, the parse overloads
 * go through SimpleOperationResponseParser, which uses responseFieldMapper, so reading runs
 * Data.invoke, then AuthenticateUser.invoke, then Error.invoke for each list item. Each nested
 * type reads and writes its fields by index into its own RESPONSE_FIELDS array, so the array
 * order, the reader order and the writer order must stay in step.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.type.AuthenticationErrorType

/**
 * Equality and hashing come from email and password only, and the variables field below reads them
 * both.
 */
data class AuthenticateUserMutation(val email: String, val password: String) :Mutation<AuthenticateUserMutation.Data, AuthenticateUserMutation.Data, Operation.Variables> {
    data class Data(val authenticateUser: AuthenticateUser) :Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Index 0 is the only entry of RESPONSE_FIELDS; the nested object is written
                    // by AuthenticateUser's own marshaller.
                    writer.writeObject(Companion.RESPONSE_FIELDS[0], authenticateUser.marshaller())
                }
            }
        }

        companion object {
            /**
             * The field is marked required (false), and its arguments refer to the query variables
             * named email and password, so their values come from the variables map rather than
             * from literals.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("authenticateUser", "authenticateUser", mapOf("email" to mapOf("kind" to "Variable", "variableName" to "email"), "password" to mapOf("kind" to "Variable", "variableName" to "password")), false, null))
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The !! turns a missing or null authenticateUser object into a
                // NullPointerException instead of a Data with an absent result.
                return Data(authenticateUser = reader.readObject(RESPONSE_FIELDS[0]) { responseReader -> AuthenticateUser.invoke(responseReader) }!!)
            }
        }
    }

    /**
     * The __typename defaults to "AuthenticationError", so callers building an Error by hand only
     * need message and type.
     */
    data class Error constructor(val __typename: String = "AuthenticationError", val message: String, val type: AuthenticationErrorType) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Companion.RESPONSE_FIELDS[0], this@Error.__typename)
                    writer.writeString(Companion.RESPONSE_FIELDS[1], this@Error.message)
                    // The enum goes out as its rawValue string, which is the same form invoke
                    // reads back through safeValueOf.
                    writer.writeString(Companion.RESPONSE_FIELDS[2], this@Error.type.rawValue)
                }
            }
        }

        companion object {
            /**
             * Order is __typename, message, type; marshal and invoke use indexes 0, 1 and 2
             * against this exact order.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message", "message", null, false, null), ResponseField.forEnum("type", "type", null, false, null))
            fun Mapper(): ResponseFieldMapper<Error> {
                return object : ResponseFieldMapper<Error> {
                    override fun map(responseReader: ResponseReader): Error {
                        return invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: ResponseReader): Error {
                // Each required field is forced with !!, so a missing __typename, message or type
                // throws rather than yielding a partial Error.
                return Error(__typename = reader.readString(RESPONSE_FIELDS[0])!!, message = reader.readString(RESPONSE_FIELDS[1])!!, type = AuthenticationErrorType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!))
            }
        }
    }

    /**
     * apiToken may be null, and errors is a non-null list whose individual entries may be null.
     */
    data class AuthenticateUser constructor(val __typename: String = "UserAuthenticationResult", val apiToken: String?, val errors: List<Error?>) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Companion.RESPONSE_FIELDS[0], this@AuthenticateUser.__typename)
                    writer.writeString(Companion.RESPONSE_FIELDS[1], this@AuthenticateUser.apiToken)
                    // The list writer callback receives the whole errors list; a null entry is
                    // passed on as writeObject(null), so list length and positions are kept.
                    writer.writeList(Companion.RESPONSE_FIELDS[2], this@AuthenticateUser.errors) { value, listItemWriter ->
                        value?.let { values ->
                            values.forEach {
                                listItemWriter.writeObject(it?.marshaller())
                            }
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Only apiToken is flagged optional (true); __typename and errors are required, which
             * matches the !! used for them in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("apiToken", "apiToken", null, true, null), ResponseField.forList("errors", "errors", null, false, null))
            fun Mapper(): ResponseFieldMapper<AuthenticateUser> {
                return object : ResponseFieldMapper<AuthenticateUser> {
                    override fun map(responseReader: ResponseReader): AuthenticateUser {
                        return invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: ResponseReader): AuthenticateUser {
                // apiToken is read without !!, so null is allowed; each errors item is read as an
                // Error object, and a null list throws because of the trailing !!.
                return AuthenticateUser(__typename = reader.readString(RESPONSE_FIELDS[0])!!, apiToken = reader.readString(RESPONSE_FIELDS[1]), errors = reader.readList(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject<Error> { responseReader -> Error.invoke(responseReader) } }!!)
            }
        }
    }

    override fun name(): OperationName {
        return Companion.OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return Companion.QUERY_DOCUMENT
    }

    /**
     * The data type and the wrapped type are both Data here, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // This overload fixes autoPersistQueries to false and withQueryDocument to true, so the
        // full query text is always included in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so that both parse paths end in the BufferedSource
        // overload.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Marked transient, so Java serialization of the mutation skips this field.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The keys must match the $email and $password names declared in QUERY_DOCUMENT.
            val result = mutableMapOf<String, Any>()
            result["email"] = this@AuthenticateUserMutation.email
            result["password"] = this@AuthenticateUserMutation.password
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same two values as valueMap, in the form used when the request body is
            // composed.
            return InputFieldMarshaller { writer ->
                writer.writeString("email", this@AuthenticateUserMutation.email)
                writer.writeString("password", this@AuthenticateUserMutation.password)
            }
        }
    }
    override fun variables(): Operation.Variables {
        return this.variables
    }


    /**
     * The no-argument overloads below all fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID: String = "d8caff1290960915f2058e72ddb5942ce53dfe911b104c98d4f57b1737d676fd"
        /**
         * The selection set here mirrors the RESPONSE_FIELDS arrays: __typename, apiToken and
         * errors with __typename, message and type. The query is minified once, when the companion
         * is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation AuthenticateUserMutation(\$email: String!, \$password: String!) {\n" +
                "  authenticateUser(email: \$email, password: \$password) {\n" +
                "    __typename\n" +
                "    apiToken\n" +
                "    errors {\n" +
                "      __typename\n" +
                "      message\n" +
                "      type\n" +
                "    }\n" +
                "  }\n" +
                "}")
        /**
         * Returns the same name declared in the mutation header of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AuthenticateUserMutation"
            }
        }
    }
}
