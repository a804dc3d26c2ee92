/*
 * Defines a GraphQL mutation that asks the server to reset the password for one email address, and
 * parses the result into typed Kotlin objects. The enclosing class supplies the query text, the
 * email variable and request-body composition. Parsing flows from the parse overloads through
 * SimpleOperationResponseParser into responseFieldMapper, then Data.invoke, then
 * ResetPassword.invoke. Each nested class's marshaller writes the same fields back out in the same
 * RESPONSE_FIELDS order.
 */
package se.torlenor.android.apollo.fragments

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

data class ResetPasswordMutation(val email: String) : Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, Operation.Variables> {
	/**
	 * The "ResetPasswordResult" default applies only when code builds this directly; the reader
	 * path always passes the server's __typename.
	 */
	data class ResetPassword(val __typename: String = "ResetPasswordResult", val message: String) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS.get(0), this.__typename)
			writer.writeString(RESPONSE_FIELDS.get(1), this.message)
		}
		
		override fun toString(): String = "ResetPassword(__typename=$__typename, message=$message)"
		
		override fun hashCode(): Int {
			// Mixes both fields, so instances that are equal under equals below also hash equally.
			return __typename.hashCode() * 31 + message.hashCode()
		}
		
		override fun equals(other: Any?): Boolean {
			if(other is ResetPassword) {
				return __typename == other.__typename && message == other.message
			} else {
				return false
			}
		}
		
		companion object {
			/**
			 * Index positions matter: marshaller and invoke both address fields by index 0 and 1,
			 * so reordering this array swaps which value lands in which property.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null), 
				ResponseField.forString("message", "message", null, false, null)
			)
			
			/**
			 * Reads fields in array order; the !! throws NullPointerException if the response
			 * lacks either string.
			 */
			operator fun invoke(reader: ResponseReader): ResetPassword {
				return ResetPassword(
					reader.readString(RESPONSE_FIELDS.get(0))!!, 
					reader.readString(RESPONSE_FIELDS.get(1))!!
				)
			}
			
			fun Mapper(): ResponseFieldMapper<ResetPassword> = ResponseFieldMapper { responseReader -> ResetPassword.invoke(responseReader) }
		}
	}

	data class Data(val resetPassword: ResetPassword) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS.get(0), this.resetPassword.marshaller())
		}
		
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("resetPassword", "resetPassword", mapOf<String, Any>("email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email")), false, null)
			)
			
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
					reader.readObject<ResetPassword>(RESPONSE_FIELDS.get(0), { responseReader -> ResetPassword.invoke(responseReader) })!!
				)
			}
			
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
		}
	}

	/**
	 * Built once per mutation instance and reads email from the enclosing object, so every call
	 * reports the current constructor value.
	 */
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result.put("email", this@ResetPasswordMutation.email)
			return result
		}

		// The key "email" must match the $email name declared in QUERY_DOCUMENT, or the server
		// sees an undeclared variable.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> writer.writeString("email", this@ResetPasswordMutation.email) }
	}

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data serves as both the raw and the wrapped type, so no conversion is needed.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

	/**
	 * Defaults send the full query text and do not use automatic persisted queries.
	 */
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
	)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = scalarTypeAdapters
	)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = autoPersistQueries,
		withQueryDocument = withQueryDocument,
		scalarTypeAdapters = scalarTypeAdapters
	)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Copies the bytes into a fresh Buffer so the BufferedSource overload does the parsing.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun name(): OperationName = OPERATION_NAME

	companion object {
		/**
		 * Fixed identifier returned by operationId().
		 */
		const val OPERATION_ID: String = "5456db63ba3f3c26cbf6e600517f20b32d63cc7c4b99ac4edf161bcbba93ad35"
		
		/**
		 * Minified once, when the companion initialises; trimMargin strips each leading "|", and
		 * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string
		 * template.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			    |mutation ResetPasswordMutation(${'$'}email: String!) {
			    |  resetPassword(email: ${'$'}email) {
			    |    __typename
			    |    message
			    |  }
			    |}
			    """.trimMargin()
		)
		
		val OPERATION_NAME: OperationName = object : OperationName {
			// Matches the operation name declared in QUERY_DOCUMENT.
			override fun name(): String = "ResetPasswordMutation"
		}
	}
}
