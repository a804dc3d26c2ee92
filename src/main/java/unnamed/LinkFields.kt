package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

public object LinkFields {
  /**
   * All three fields are non-null; "year" uses an int type, the other two a string-like builder
   * type.
   */
  public val FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(CustomScalars.Builder.type)).build(),
    CompiledField.Builder("url", CompiledGraphQL._notNull(CustomScalars.Builder.type)).build(),
    CompiledField.Builder("year", CompiledGraphQL._notNull(IntType.CountMetricType.type)).build()
  )
}
