/*
 * Lists the compiled Apollo selections for a branding object: __typename and four non-null
 * booleans. Three of the booleans are included only when their named variable is true.
 */
package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object EnhancedBrandingFields {
  val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("enhancedBranding", BooleanType.Companion.booleanType.notNull())
          .condition(listOf(CompiledCondition("fetchHQBranding", false))).build(),
      CompiledField.Builder("enhancedCards", BooleanType.Companion.booleanType.notNull()).build(),
      CompiledField.Builder("teasedListings", BooleanType.Companion.booleanType.notNull()).condition(listOf(CompiledCondition("fetchSimilarTeasedListings", false))).build(),
      CompiledField.Builder("usps", BooleanType.Companion.booleanType.notNull()).condition(listOf(CompiledCondition("fetchUniqueSellingPoints", false))).build()
  )
}
