package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

object ProjectCardFields {
  /**
   * Every field is non-null. imageUrl and calculatorUrl use custom scalar types rather than
   * String.
   */
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(),
      CompiledField.Builder("imageUrl",
      CompiledGraphQL._notNull(WebUrlScalar.scalarType)).build(),
      CompiledField.Builder("name", CompiledGraphQL._notNull(StringType.type)).build(),
      CompiledField.Builder("calculatorUrl",
      CompiledGraphQL._notNull(CalculatorWebUrlProvider.calculatorWebUrl)).build()
  )
}
