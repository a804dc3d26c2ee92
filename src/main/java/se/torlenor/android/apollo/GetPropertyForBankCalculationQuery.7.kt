package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

class GetPropertyForBankCalculationQuery(
    val id: String
) : Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data, Operation.Variables> {
  /**
   * The operation id is the full document text, so any edit to QUERY_DOCUMENT also changes the id.
   */
  override fun operationId(): String {
    return QUERY_DOCUMENT
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Data is passed through unchanged, since the query and its wrapped data share the Data type.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Common type for listingProperty results. Each implementation serialises itself back through
   * marshaller.
   */
  interface ListingPropertyListing {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val runningCosts: RunningCosts1?,
    val yearlyArrendeFee: YearlyArrendeFee1?,
    val yearlyLeaseholdFee: YearlyLeaseholdFee1?,
    val askingPrice: AskingPrice1?,
    val fee: Fee1?,
    val livingCostCalculatorGroup: LivingCostCalculatorGroup1?,
    val isNewConstruction: Boolean
  ) : ListingPropertyListing {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The id is a CustomType.ID scalar, so it goes through the custom-type path, which needs
        // the CustomTypeField cast.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], runningCosts?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], yearlyArrendeFee?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], yearlyLeaseholdFee?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], askingPrice?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], fee?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], livingCostCalculatorGroup?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[8], isNewConstruction)
      }
    }

    companion object {
      /**
       * Index order here must match both the marshaller and invoke, which address fields by
       * position only. The livingCostCalculatorGroup entry reads the alias name from the response
       * but represents calculatorGroup(type: living_cost), mirroring the alias in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forObject("runningCosts", "runningCosts", null, true, null), ResponseField.forObject("yearlyArrendeFee", "yearlyArrendeFee", null, true, null), ResponseField.forObject("yearlyLeaseholdFee", "yearlyLeaseholdFee", null, true, null), ResponseField.forObject("askingPrice", "askingPrice", null, true, null), ResponseField.forObject("fee", "fee", null, true, null), ResponseField.forObject("livingCostCalculatorGroup", "calculatorGroup", mapOf(
                "type" to "living_cost"),
          true, null), ResponseField.forBoolean("isNewConstruction", "isNewConstruction", null, false, null))

      /**
       * Adapter exposing invoke as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AsProjectUnit> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Builds a ProjectUnit from a reader. The !! reads throw a NullPointerException if the
       * response lacks __typename, id or isNewConstruction. The nullable objects stay null when
       * absent.
       */
      operator fun invoke(reader: ResponseReader): AsProjectUnit {
        return AsProjectUnit(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readObject<RunningCosts1>(RESPONSE_FIELDS[2]) { RunningCosts1(it) },
          reader.readObject<YearlyArrendeFee1>(RESPONSE_FIELDS[3]) { YearlyArrendeFee1(it) },
          reader.readObject<YearlyLeaseholdFee1>(RESPONSE_FIELDS[4]) { YearlyLeaseholdFee1(it) },
          reader.readObject<AskingPrice1>(RESPONSE_FIELDS[5]) { AskingPrice1(it) },
          reader.readObject<Fee1>(RESPONSE_FIELDS[6]) { Fee1(it) },
          reader.readObject<LivingCostCalculatorGroup1>(RESPONSE_FIELDS[7]) {
            LivingCostCalculatorGroup1(it)
          },
          reader.readBoolean(RESPONSE_FIELDS[8])!!
        )
      }
    }
  }

  data class LivingCostCalculatorGroup1(
    val __typename: String = "CalculatorGroup",
    val calculators: List<Calculator1>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list writes no items. Each calculator writes itself through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], calculators) { values, listItemWriter ->
          values?.forEach { calculator -> listItemWriter.writeObject(calculator.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("calculators", "calculators", null, false, null))

      fun Mapper(): ResponseFieldMapper<LivingCostCalculatorGroup1> {
        return ResponseFieldMapper { invoke(it) }
      }

      operator fun invoke(reader: ResponseReader): LivingCostCalculatorGroup1 {
        // Both the list and every element are required. A null list or a null calculator entry
        // throws a NullPointerException instead of being skipped.
        return LivingCostCalculatorGroup1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Calculator1>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<Calculator1> { Calculator1(it) }
          }!!.map { it!! }
        )
      }
    }
  }

  companion object {
    /**
     * This name must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetPropertyForBankCalculation"
      }
    }

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $id as string interpolation.
     * Response names here, including the livingCostCalculatorGroup alias, must stay in step with
     * the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String =
        "query GetPropertyForBankCalculation(${'$'}id: ID!) {  listingProperty(id: ${'$'}id) {    __typename    ... on ProjectUnit {      id      runningCosts {        __typename        total      }      yearlyArrendeFee {        __typename        arrendeFee      }      yearlyLeaseholdFee {        __typename        leaseholdFee      }      askingPrice {        __typename        value      }      fee {        __typename        value      }      livingCostCalculatorGroup: calculatorGroup(type: living_cost) {        __typename        calculators {          __typename          ...CalculatorFragment        }      }      isNewConstruction    }    ... on Listing {      broker {        __typename        area_code_p_and_r        city_id_p_and_r      }    }    ... on BostadsRattJob {      status    }    ... on LantbruksObjektJob {      status    }    ... on Maklarstatistik {      status    }    ... on BostadsRattJob {      status    }  }}fragment CalculatorFragment on Calculator {  __typename  ... on BankMortgageCalculator {    livingCosts    newHomePrice: objectValue    amortization    mortgageDeductionAmount    residualValue    timePeriod    newMortgage    residualMortgage    mortgageInterestRate: interestRate    hasHighMortgageAmount    mortgageAmount    monthlyStateSubsidy    fees    brokerId    brokerImageUrl    brokerName    brokerPhoneNumber    brokerTitle    interestRate    monthlyPayment    totalInterest    totalPayment    mortgageDeductionYearlyPayment    monthlyPayment    newMortgage    monthlyStateSubsidy  }  ... on CurrentLoanCalculator {    id    registrationNumber    bankName    mortgageAmount    amortization    residualMortgage    mortgageInterestRate: interestRate    brokerId    brokerImageUrl    brokerName    brokerTitle    brokerPhoneNumber    monthlyPayment  }}"
  }
}
