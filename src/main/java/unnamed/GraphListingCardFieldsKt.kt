/*
 * Compiled selection set for this fragment: non-null __typename and filename strings and a
 * nullable lqipBase64 string.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object GraphListingCardFields {
   val FIELDS: List<CompiledSelection> = listOf<CompiledSelection>(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
      CompiledField.Builder("filename", GraphQLString.type.notNull()).build(), 
      CompiledField.Builder("lqipBase64", GraphQLString.type).build()
   )
}
