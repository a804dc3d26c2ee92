/*
 * Describes a GraphQL mutation that updates the user's first name, last name and mobile phone
 * number, together with the typed result it returns. ProfileInputAdapter writes the three Optional
 * variables when the operation is sent. The reply is read through ADAPTER into Data2, which holds
 * a ChangeUserProfile with the updated User2 and any error messages. The companion object holds
 * the document, name, id, adapter and root field that the overriding methods return, so all
 * instances share them and differ only in their variables.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Updates the name and the phone number of the user.
 */
class ChangeUserProfileMutation(
  val firstName: Optional<String?>,
  val lastName: Optional<String?>,
  val mobilePhoneNumber: Optional<String?>
) : Mutation<ChangeUserProfileMutation.Data2> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data2> = ADAPTER

  override fun rootField(): CompiledField = DATA_FIELD

  /**
   * Passes the whole mutation to ProfileInputAdapter, which reads the three variables from it, and
   * forwards withDefaultValues unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    ProfileInputAdapter.writeValue(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Two mutations are equal only when all three variables are equal. Optional keeps an absent
   * variable apart from one set to null, so those two do not compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeUserProfileMutation) return false

    return firstName == other.firstName &&
        lastName == other.lastName &&
        mobilePhoneNumber == other.mobilePhoneNumber
  }

  /**
   * Combines the three hashes with the usual multiply-by-31 step, in the same field order that
   * equals uses, so equal mutations hash alike.
   */
  override fun hashCode(): Int {
    var result = firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + mobilePhoneNumber.hashCode()
    return result
  }

  override fun toString(): String =
    "AndroidChangeUserProfileMutation(firstName=$firstName, lastName=$lastName, mobilePhoneNumber=$mobilePhoneNumber)"

  class Data2(
    val changeUserProfile: ChangeUserProfile
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false

      return changeUserProfile == other.changeUserProfile
    }

    override fun hashCode(): Int = changeUserProfile.hashCode()

    override fun toString(): String = "Data(changeUserProfile=$changeUserProfile)"
  }

  class ChangeUserProfile(
    val typename: String,
    val user: User2?,
    val errorMessages: List<String?>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChangeUserProfile) return false

      return typename == other.typename &&
          user == other.user &&
          errorMessages == other.errorMessages
    }

    /**
     * A null user adds 0 through Kotlin's nullable hashCode. For example, with typename hash h, a
     * null user and an empty error list (whose hash is 1), the result is (31*h + 0)*31 + 1.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (user.hashCode())
      result = 31 * result + (errorMessages.hashCode())
      return result
    }

    override fun toString(): String =
      "ChangeUserProfile(__typename=$typename, user=$user, errorMessages=$errorMessages)"
  }

  class User2(
    val typename: String,
    val firstName: String?,
    val lastName: String?,
    val mobilePhoneNumber: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User2) return false

      return typename == other.typename &&
          firstName == other.firstName &&
          lastName == other.lastName &&
          mobilePhoneNumber == other.mobilePhoneNumber
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (firstName.hashCode())
      result = 31 * result + (lastName.hashCode())
      result = 31 * result + (mobilePhoneNumber.hashCode())
      return result
    }

    override fun toString(): String =
      "User(__typename=$typename, firstName=$firstName, lastName=$lastName, mobilePhoneNumber=$mobilePhoneNumber)"
  }

  companion object {
    /**
     * Returned by id() and kept as an opaque value.
     */
    val OPERATION_ID: String = "813a5ce1675e3f82cf89facf4db6f3f519e5e0f38b9cce26d22579fd0d3aebb7"

    /**
     * The minimized GraphQL document. The un-minimized version is:
     *
     * mutation AndroidChangeUserProfile($firstName: String, $lastName: String, $mobilePhoneNumber: String) {
     *   changeUserProfile(firstName: $firstName, lastName: $lastName, mobilePhoneNumber: $mobilePhoneNumber) {
     *     __typename
     *     user {
     *       __typename
     *       firstName
     *       lastName
     *       mobilePhoneNumber
     *     }
     *     errorMessages
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation AndroidChangeUserProfile(\$firstName: String, \$lastName: String, \$mobilePhoneNumber: String) { changeUserProfile(firstName: \$firstName, lastName: \$lastName, mobilePhoneNumber: \$mobilePhoneNumber) { __typename user { __typename firstName lastName mobilePhoneNumber } errorMessages } }"

    val OPERATION_NAME: String = "AndroidChangeUserProfile"

    /**
     * Reads and writes Data2. obj() turns the field-level ChangeUserProfileAdapter into an adapter
     * for a whole JSON object.
     */
    val ADAPTER: Adapter<Data2> = ChangeUserProfileAdapter.obj()

    /**
     * Root field named data, typed by the schema's mutation type, with its selections taken from
     * ChangeUserProfileSelections; rootField() returns it.
     */
    val DATA_FIELD: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
      .selections(ChangeUserProfileSelections.MUTATION_FIELDS)
      .build()
  }
}
