package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object FormattedTextFields {
   /**
    * Only "raw" is nullable; "__typename" and "formatted" must always be present.
    */
   val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          StringType.type.notNull()).build(),
      CompiledField.Builder("formatted",
          StringType.type.notNull()).build(),
      CompiledField.Builder("raw", ScalarTypes.getFloatType()).build(),
    )
}
