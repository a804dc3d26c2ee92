/*
 * Lists the GraphQL fields selected on a financial data object, each with its schema type, as
 * Apollo compiled selection metadata.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object FinancialDataSelections {
  /**
   * Fourteen entries, with __typename first and the rest in alphabetical order. Only __typename
   * and year carry notNull(). The other twelve fields are nullable, so a response may hold null
   * for any of them. Adding a field here also needs a matching schema field of the same type.
   */
  val SELECTIONS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("annualFeePerSqm", GraphQLInt.type).build(),
    CompiledField.Builder("annualFeeShareOfIncome", GraphQLInt.type).build(),
    CompiledField.Builder("averageDebtInterestRate", ScalarTypes.Companion.floatType).build(),
    CompiledField.Builder("debtPerSqmResidential", GraphQLInt.type).build(),
    CompiledField.Builder("debtPerSqmTotal", GraphQLInt.type).build(),
    CompiledField.Builder("energyCostPerSqm", GraphQLInt.type).build(),
    CompiledField.Builder("interestRateSensitivity", ScalarTypes.Companion.floatType).build(),
    CompiledField.Builder("isPure", BooleanType.Companion.booleanType).build(),
    CompiledField.Builder("numberOfApartments", GraphQLInt.type).build(),
    CompiledField.Builder("ownsProperty", BooleanType.Companion.booleanType).build(),
    CompiledField.Builder("savingsPerSqmTotal", GraphQLInt.type).build(),
    CompiledField.Builder("utilityCostPerSqm", GraphQLInt.type).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )
}
