package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GetPropertyForBankCalculationQuery(val id: String): Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data, Operation.Variables> {

    /**
     * __typename defaults to "ActivePropertyListing", so a listing built in code still writes that
     * type when marshalled.
     */
    data class AsActivePropertyListing(
        val __typename: String = "ActivePropertyListing",
        val id: String,
        val runningCosts: RunningCosts?,
        val yearlyArrendeFee: YearlyArrendeFee?,
        val yearlyLeaseholdFee: YearlyLeaseholdFee?,
        val askingPrice: AskingPrice?,
        val fee: Fee?,
        val livingCostCalculatorGroup: LivingCostCalculatorGroup?,
        val isNewConstruction: Boolean
    ) : ListingPropertyListing {
        companion object {
            /**
             * Indexes into this array are positional: invoke and marshaller address fields by 0 to
             * 8, so inserting or reordering an entry shifts every later index.
             * livingCostCalculatorGroup is the response name for the "calculatorGroup" field
             * queried with type "living_cost".
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
                false, null), ResponseField.forCustomType("id", "id", null, false,
                CustomType.ID, null), ResponseField.forObject("runningCosts", "runningCosts", null, true, null),
                ResponseField.forObject("yearlyArrendeFee", "yearlyArrendeFee", null, true, null), ResponseField.forObject("yearlyLeaseholdFee",
                "yearlyLeaseholdFee", null, true, null), ResponseField.forObject("askingPrice", "askingPrice", null, true,
                null), ResponseField.forObject("fee", "fee", null, true, null), ResponseField.forObject("livingCostCalculatorGroup",
                "calculatorGroup", mapOf(Pair("type", "living_cost")), true, null),
                ResponseField.forBoolean("isNewConstruction", "isNewConstruction", null, false, null))

            /**
             * Wraps invoke so a listing can be parsed from a ResponseReader.
             */
            fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> = ResponseFieldMapper.invoke {
                Companion.invoke(it)
            }

            operator fun invoke(reader: ResponseReader): AsActivePropertyListing = reader.run {
                // __typename, id and isNewConstruction are non-nullable and forced with !!, so a
                // response missing any of them throws instead of building a listing. The object
                // fields are nullable and stay null when absent.
                AsActivePropertyListing(__typename = readString(RESPONSE_FIELDS[0])!!, id = readCustomType<String>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!, runningCosts = readObject<RunningCosts>(RESPONSE_FIELDS[2]) {
                    RunningCosts.invoke(it)
                }, yearlyArrendeFee = readObject<YearlyArrendeFee>(RESPONSE_FIELDS[3]) {
                    YearlyArrendeFee.invoke(it)
                }, yearlyLeaseholdFee = readObject<YearlyLeaseholdFee>(RESPONSE_FIELDS[4]) {
                    YearlyLeaseholdFee.invoke(it)
                }, askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[5]) {
                    AskingPrice.invoke(it)
                }, fee = readObject<Fee>(RESPONSE_FIELDS[6]) {
                    Fee.invoke(it)
                }, livingCostCalculatorGroup = readObject<LivingCostCalculatorGroup>(RESPONSE_FIELDS[7]) {
                    LivingCostCalculatorGroup.invoke(it)
                }, isNewConstruction = readBoolean(RESPONSE_FIELDS[8])!!)
            }
        }

        /**
         * Writes fields in the same order as RESPONSE_FIELDS. A null child object is written as
         * null rather than skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1]  as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], yearlyArrendeFee?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], yearlyLeaseholdFee?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], fee?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], livingCostCalculatorGroup?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[8], isNewConstruction)
        }
    }

    interface ListingPropertyListing {
        fun marshaller(): ResponseFieldMarshaller
    }
}
