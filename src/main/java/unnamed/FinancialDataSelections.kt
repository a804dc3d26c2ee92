package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object FinancialDataSelections {
  /**
   * Only __typename and year are non-null. Every other figure may be absent and is read as
   * nullable. The interest rate and sensitivity are floats, isPure and ownsProperty are booleans,
   * and the rest are integers.
   */
  val SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledField.Builder("annualFeePerSqm", IntType.type).build(),
    CompiledField.Builder("annualFeeShareOfIncome", IntType.type).build(),
    CompiledField.Builder("averageDebtInterestRate", ScalarTypes.Companion.floatType).build(),
    CompiledField.Builder("debtPerSqmResidential", IntType.type).build(),
    CompiledField.Builder("debtPerSqmTotal", IntType.type).build(),
    CompiledField.Builder("energyCostPerSqm", IntType.type).build(),
    CompiledField.Builder("interestRateSensitivity", ScalarTypes.Companion.floatType).build(),
    CompiledField.Builder("isPure", BooleanType.Companion.booleanType).build(),
    CompiledField.Builder("numberOfApartments", IntType.type).build(),
    CompiledField.Builder("ownsProperty", BooleanType.Companion.booleanType).build(),
    CompiledField.Builder("savingsPerSqmTotal", IntType.type).build(),
    CompiledField.Builder("utilityCostPerSqm", IntType.type).build(),
    CompiledField.Builder("year", IntType.type.notNull()).build()
  )
}
