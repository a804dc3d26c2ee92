/*
 * Describes the field tree a changeUserProfile mutation selects. The mutation field takes three
 * variables as arguments and selects a result object, and that object's user field in turn selects
 * the profile fields. The object's vals initialize top to bottom. Each list is referenced by the
 * one after it, so they must stay in this order or a later list would capture an uninitialized
 * value.
 */
package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object ChangeUserProfileSelections {
  /**
   * Innermost level: only __typename is non-null; a profile may leave name or phone unset.
   */
  private val USER_PROFILE_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="firstName", type=GraphQLString.type).build(),
    CompiledField.Builder(name="lastName", type=GraphQLString.type).build(),
    CompiledField.Builder(name="mobilePhoneNumber", type=GraphQLString.type).build()
  )

  /**
   * user may be null, while errorMessages is always present as a list of non-null strings,
   * possibly empty.
   */
  private val CHANGE_RESULT_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="user", type=QueryArguments.currentUserType).selections(USER_PROFILE_FIELDS).build(),
    CompiledField.Builder(name="errorMessages", type=GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * Arguments pass CompiledVariable values named after the three profile fields; the result selection
   * nests CHANGE_RESULT_FIELDS and then USER_PROFILE_FIELDS.
   */
  val MUTATION_FIELDS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "changeUserProfile",
        type = UserChangeProfileResultTypes.userChangeProfileResultType.notNull()
    ).arguments(listOf(
	    CompiledArgument.Builder(ApiFieldDefinitions.firstNameFilter).value(CompiledVariable("firstName")).build(),
	    CompiledArgument.Builder(ApiFieldDefinitions.lastNameFilter).value(CompiledVariable("lastName")).build(),
	    CompiledArgument.Builder(ApiFieldDefinitions.mobilePhoneNumber).value(CompiledVariable("mobilePhoneNumber")).build()
	)).selections(CHANGE_RESULT_FIELDS).build()
  )
}
