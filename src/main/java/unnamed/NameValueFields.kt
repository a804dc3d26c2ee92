package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object NameValueFields {
  /**
   * All three selections are declared as non-null strings.
   */
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledField.Builder("name", StringType.type.notNull()).build(),
    CompiledField.Builder("value", StringType.type.notNull()).build()
  )
}
