package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * __typename and filename are non-null. lqipBase64 may be absent.
 */
object GraphListingCardFields {
   val FIELDS: List<CompiledSelection> = listOf<CompiledSelection>(
      CompiledField.Builder("__typename", StringType.FormattedTextSchemaType.type().notNull()).build(), 
      CompiledField.Builder("filename", StringType.FormattedTextSchemaType.type().notNull()).build(), 
      CompiledField.Builder("lqipBase64", StringType.FormattedTextSchemaType.type()).build()
   )
}
