/*
 * Describes the compiled selection set of the current-user query. It has a non-null me field
 * holding the user's contact details, a login flag and a non-null list of non-null homes, and each
 * home selects only its typename and id. The nested lists are built from the innermost level
 * outward.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object MeQueryFields {
  /**
   * The getter returns the prebuilt list, so reads rebuild no field objects.
   */
  val selections: List<CompiledSelection>
    get() = __selections

  private val homeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val userSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type).build(),
      CompiledField.Builder("email", GraphQLString.type).build(),
      CompiledField.Builder("firstName", GraphQLString.type).build(),
      CompiledField.Builder("mobilePhoneNumber", GraphQLString.type).build(),
      CompiledField.Builder("lastName", GraphQLString.type).build(),
      CompiledField.Builder("homes", HomeQuery.OPERATION_NAME.notNull().list().notNull()).selections(MeQueryFields.homeSelections).build(),
      CompiledField.Builder("isLoggedIn", BooleanType.Companion.booleanType.notNull()).build()
  )

  /**
   * This is declared after userSelections, which it reads during object initialization; if it were
   * moved above, that list would still be null.
   */
  private val __selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("me", QueryArguments.Companion.currentUserType.notNull()).selections(MeQueryFields.userSelections).build()
  )
}
