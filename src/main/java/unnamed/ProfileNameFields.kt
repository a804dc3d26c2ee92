// Written for the build: the compiled selections of AndroidGetProfileQuery (its document's `me` fields), which the
// query's rootField() names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ProfileNameFields {
  private val meSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("firstName", GraphQLString.type).build(),
      CompiledField.Builder("lastName", GraphQLString.type).build(),
      CompiledField.Builder("mobilePhoneNumber", GraphQLString.type).build(),
  )

  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("me", QueryArguments.currentUserType.notNull()).selections(meSelections).build(),
  )
}
