package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import java.nio.ByteBuffer
import okio.ByteString
import se.torlenor.android.apollo.type.CustomType

data class GetPropertyForBankCalculationQuery(val id: String) : Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data, Operation.Variables> {

    companion object {
        const val OPERATION_ID: String = "d93139c7500edc1f4d4470e59d9feb9e48c1bdbab1a65675c26ac71e9af2991c"

        /**
         * The selections follow the same order as Listing.RESPONSE_FIELDS: __typename, id, the
         * three fee objects, then the two fragment spreads.
         */
        val QUERY_DOCUMENT: String = "query GetPropertyForBankCalculation(\$id: ID!) {\n" +
                "  listing(id: \$id) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    runningCosts {\n" +
                "      amount\n" +
                "    }\n" +
                "    yearlyArrendeFee {\n" +
                "      amount\n" +
                "    }\n" +
                "    yearlyLeaseholdFee {\n" +
                "      amount\n" +
                "    }\n" +
                "    ...ListingActiveProperty\n" +
                "    ...ListingProjectUnit\n" +
                "  }\n" +
                "}"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetPropertyForBankCalculation"
            }
        }

    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(this, Operation.Variables.EMPTY_VARIABLES, scalarTypeAdapters)
    }

    override fun composeRequestBody(variables: Operation.Variables?, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(this, variables, scalarTypeAdapters)
    }

    /**
     * Data serves as both the raw and the wrapped type, so wrapping returns its argument
     * unchanged.
     */
    override fun wrapData(data: Data): Data {
        return data
    }

    override fun variables(): Operation.Variables {
        // The map key and the name the marshaller writes must both be "id" to line up with $id in
        // QUERY_DOCUMENT.
        val result = mutableMapOf<String, Any>()
        result["id"] = id
        return object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                // The id is written as CustomType.ID rather than a plain string, so whatever
                // adapter is mapped to ID applies.
                return InputFieldMarshaller.Companion
                        .invoke { writer -> writer.writeCustom("id", CustomType.ID, id) }
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Without an explicit argument, only ScalarTypeAdapters.DEFAULT is used to decode custom
     * scalars such as ID.
     */
    override fun parse(byteBuffer: ByteBuffer): Response<Data> {
        return parse(byteBuffer, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteBuffer: ByteBuffer, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return Operations.parse(byteBuffer, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return Operations.parse(byteString, this, scalarTypeAdapters)
    }

    interface AsListingPropertyListing

    interface ListingPropertyListing {
        val __typename: String
    }

    /**
     * The default __typename applies only when a Listing is built directly. invoke always passes
     * the value it read.
     */
    data class Listing(
            val __typename: String = "PropertyListing",
            val id: String,
            val runningCosts: RunningCosts2?,
            val yearlyArrendeFee: YearlyArrendeFee2?,
            val yearlyLeaseholdFee: YearlyLeaseholdFee2?,
            val asActivePropertyListing: AsActivePropertyListing?,
            val asProjectUnit: AsProjectUnit?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion
                    .invoke { writer: ResponseWriter ->
                        writer.writeString(RESPONSE_FIELDS.get(0), this@Listing.__typename)
                        // The cast is needed because writeCustom takes a CustomTypeField, and
                        // index 1 was built with forCustomType.
                        writer.writeCustom(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, this@Listing.id)
                        writer.writeObject(RESPONSE_FIELDS.get(2), this@Listing.runningCosts?.marshaller())
                        writer.writeObject(RESPONSE_FIELDS.get(3), this@Listing.yearlyArrendeFee?.marshaller())
                        writer.writeObject(RESPONSE_FIELDS.get(4), this@Listing.yearlyLeaseholdFee?.marshaller())
                        // Each fragment is null when __typename did not match its condition at
                        // read time. Writing a null fragment adds no fields.
                        writer.writeFragment(this@Listing.asActivePropertyListing?.marshaller())
                        writer.writeFragment(this@Listing.asProjectUnit?.marshaller())
                    }
        }

        companion object {
            /**
             * The order is fixed because invoke and marshaller address these fields by index, so
             * inserting a field shifts every later index. Indices 5 and 6 are the two fragment
             * conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.Companion.forObject("runningCosts", "runningCosts", null, true, null),
                    ResponseField.Companion.forObject("yearlyArrendeFee", "yearlyArrendeFee", null, true, null),
                    ResponseField.Companion.forObject("yearlyLeaseholdFee", "yearlyLeaseholdFee", null, true, null),
                    // Fragments are only read when __typename matches the given type
                    ResponseField.Companion.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ActivePropertyListing")))),
                    ResponseField.Companion.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("ProjectUnit"))))
            )

            operator fun invoke(reader: ResponseReader): Listing {
                // __typename and id are declared non-optional, so a null here throws
                // NullPointerException instead of producing a partial Listing.
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!
                val runningCosts = reader.readObject<RunningCosts2>(RESPONSE_FIELDS.get(2)) { objectReader ->
                    RunningCosts2(objectReader)
                }
                val yearlyArrendeFee = reader.readObject<YearlyArrendeFee2>(RESPONSE_FIELDS.get(3)) { objectReader ->
                    YearlyArrendeFee2(objectReader)
                }
                val yearlyLeaseholdFee = reader.readObject<YearlyLeaseholdFee2>(RESPONSE_FIELDS.get(4)) { objectReader ->
                    YearlyLeaseholdFee2(objectReader)
                }
                val asActivePropertyListing = reader.readFragment<AsActivePropertyListing>(RESPONSE_FIELDS.get(5)) { fragmentReader ->
                    AsActivePropertyListing(fragmentReader)
                }
                val asProjectUnit = reader.readFragment<AsProjectUnit>(RESPONSE_FIELDS.get(6)) { fragmentReader ->
                    AsProjectUnit(fragmentReader)
                }
                return Listing(__typename, id, runningCosts, yearlyArrendeFee, yearlyLeaseholdFee,
                        asActivePropertyListing, asProjectUnit)
            }

            /**
             * The warning is suppressed because the capitalised name lets callers write Mapper()
             * like a constructor.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Listing> {
                return ResponseFieldMapper.Companion
                        .invoke { reader -> invoke(reader) }
            }
        }
    }

    data class Data(
            val listing: Listing?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion
                    .invoke { writer ->
                        writer.writeObject(RESPONSE_FIELDS.get(0), listing?.marshaller())
                    }
        }

        companion object {
            /**
             * The listing argument binds to the variable named "id", which must match the key put
             * into valueMap in variables().
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.Companion.forObject(
                            "listing",
                            "listing",
                            mapOf(
                                    "id" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "id"
                                    )
                            ),
                            true,
                            null
                    )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // listing is optional, so a null in the response yields Data(listing = null)
                // rather than an exception.
                val listing = reader.readObject<Listing>(RESPONSE_FIELDS.get(0)) { objectReader ->
                    Listing(objectReader)
                }
                return Data(listing = listing)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.Companion
                        .invoke { reader -> invoke(reader) }
            }
        }
    }

}
