/*
 * Builds, as Apollo compiled selections, a query under me for myHomeFollowedHomes, whose sort
 * argument is bound to the operation's sort variable. The result holds one fragment per concrete
 * type it can take. A response therefore carries either the hits list with remaining and sort, or
 * a login-required message, or an operation-failed message. Each list refers to the one declared
 * above it, so the declaration order must stay innermost first for object initialization.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import se.torlenor.android.apollo.type.MyHomeFollowedHomesSortEnum

object MyHomeFollowedHomesSelections {
  /**
   * Each followed home also requests id directly, next to the fragment that brings in its full
   * field set.
   */
  private val followedHomeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(FollowedHomeFields.rootFields).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val followedHomesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("hits", MyHomeQueryArguments.followedHomeType.notNull().list().notNull()).selections(followedHomeSelections).build(),
    CompiledField.Builder("remaining", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("sort", MyHomeFollowedHomesSortEnum.type.notNull()).build()
  )

  /**
   * Both failure shapes select a field named message; the aliases place each under its own
   * response key, loginRequiredMessage or operationErrorMessage.
   */
  private val loginRequiredSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).alias("loginRequiredMessage").build()
  )

  private val operationErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).alias("operationErrorMessage").build()
  )

  private val followedHomesResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MyHomeFollowedHomes", listOf("MyHomeFollowedHomes")).selections(followedHomesSelections).build(),
    CompiledFragment.Builder("MyHomeLoginRequired", listOf("MyHomeLoginRequired")).selections(loginRequiredSelections).build(),
    CompiledFragment.Builder("MyHomeOperationFailed", listOf("MyHomeOperationFailed")).selections(operationErrorSelections).build()
  )

  private val myHomeFollowedHomesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("myHomeFollowedHomes", FollowedHomesResultType.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(MeType.myHomeFollowedHomesSortArgument).value(CompiledVariable("sort")).build()
    )).selections(followedHomesResultSelections).build()
  )

  val meSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", MeType.type.notNull()).selections(myHomeFollowedHomesSelections).build()
  )
}
