package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object PriceFieldsQuery {
  /**
   * All four fields are selected as non-null. raw is an Int and the rest are Strings.
   */
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledField.Builder("formatted", StringType.type.notNull()).build(),
    CompiledField.Builder("raw", IntType.type.notNull()).build(),
    CompiledField.Builder("quantifier", StringType.type.notNull()).build()
  )
}
