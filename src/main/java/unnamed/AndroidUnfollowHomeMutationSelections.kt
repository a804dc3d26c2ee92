// Written for the build: the compiled selections of AndroidUnfollowHomeMutation, taken from its document, which the
// mutation's rootField() names and the tree did not hold. The result union's name follows the
// "MyHome<field>Result" naming of the other MyHome mutation results (FeedbackResultType).
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.notNull

object AndroidUnfollowHomeMutationSelections {
  /**
   * The union's four member types are the possible result objects. The inline fragments in
   * myHomeUnfollowHome each select on one of them by type name.
   */
  private val resultType: UnionType = UnionType(
      "MyHomeUnfollowHomeResult",
      MyHomeOperationSucceededType.type,
      FollowedHomeNotFoundError.followedHomeNotFoundType,
      MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
      ResultFields.OPERATION_FAILED_TYPE,
  )

  /**
   * The success branch selects only __typename, which the outer selection also picks.
   */
  private val onMyHomeOperationSucceeded: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
  )

  /**
   * Each error branch selects message under its own alias. The three messages therefore get
   * distinct response keys and do not collide in one result object.
   */
  private val onMyHomeFollowedHomeNotFound: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type.notNull()).alias("notFoundMessage").build(),
  )

  private val onMyHomeLoginRequired: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type.notNull()).alias("loginRequiredMessage").build(),
  )

  private val onMyHomeOperationFailed: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type.notNull()).alias("operationFailedMessage").build(),
  )

  /**
   * __typename comes first so the response tells which fragment applies. Each fragment's
   * possible-types list holds just its own type name.
   */
  private val myHomeUnfollowHome: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("MyHomeOperationSucceeded", listOf("MyHomeOperationSucceeded")).selections(onMyHomeOperationSucceeded).build(),
      CompiledFragment.Builder("MyHomeFollowedHomeNotFound", listOf("MyHomeFollowedHomeNotFound")).selections(onMyHomeFollowedHomeNotFound).build(),
      CompiledFragment.Builder("MyHomeLoginRequired", listOf("MyHomeLoginRequired")).selections(onMyHomeLoginRequired).build(),
      CompiledFragment.Builder("MyHomeOperationFailed", listOf("MyHomeOperationFailed")).selections(onMyHomeOperationFailed).build(),
  )

  /**
   * The single field passes the id variable through the idFilter argument definition. The variable
   * name must match the one the operation declares.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("myHomeUnfollowHome", resultType.notNull())
          .arguments(listOf(CompiledArgument.Builder(ApiFieldDefinitions.idFilter).value(CompiledVariable("id")).build()))
          .selections(myHomeUnfollowHome)
          .build(),
  )
}
