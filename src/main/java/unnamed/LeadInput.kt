/*
 * Holds the fields of a lead, with value semantics written out by hand: equals, hashCode and
 * toString each walk all fifteen properties in declaration order. Required values are plain
 * strings or enums, while the rest are Apollo Optional wrappers, which tell an omitted value apart
 * from one given as null. Adding or removing a property means updating all three methods, or equal
 * objects could hash differently.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadRecipientTypeEnum
import se.torlenor.android.apollo.type.LeadSourceEnum

class LeadInput(
val contactPreference: ContactPreferenceEnum,
val contactReason: ContactReasonEnum,
val email: Optional<String>,
val firstName: String,
val lastName: String,
val locationId: Optional<String>,
val message: Optional<String>,
val phone: Optional<String>,
val preapprovedMortgage: Optional<Boolean>,
val recipientId: String,
val recipientType: LeadRecipientTypeEnum,
val source: LeadSourceEnum,
val sourceReferenceId: Optional<String>,
val streetName: Optional<String>,
val streetNumber: Optional<String>
)  {
  /**
   * Returns false at the first property that differs; Optional.Absent and a present null are
   * unequal, so leads holding them differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeadInput) return false
    if (contactPreference != other.contactPreference) return false
    if (contactReason != other.contactReason) return false
    if (email != other.email) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (locationId != other.locationId) return false
    if (message != other.message) return false
    if (phone != other.phone) return false
    if (preapprovedMortgage != other.preapprovedMortgage) return false
    if (recipientId != other.recipientId) return false
    if (recipientType != other.recipientType) return false
    if (source != other.source) return false
    if (sourceReferenceId != other.sourceReferenceId) return false
    if (streetName != other.streetName) return false
    if (streetNumber != other.streetNumber) return false
    return true
  }

  /**
   * Folds each property's hash into the running total with a multiplier of 31, in the same order
   * as equals. For example, hashes 1 and 2 for the first two properties give 31 * 1 + 2 = 33
   * before the third is folded in.
   */
  override fun hashCode(): Int {
    var result = contactPreference.hashCode()
    result = 31 * result + (contactReason.hashCode())
    result = 31 * result + (email.hashCode())
    result = 31 * result + (firstName.hashCode())
    result = 31 * result + (lastName.hashCode())
    result = 31 * result + (locationId.hashCode())
    result = 31 * result + (message.hashCode())
    result = 31 * result + (phone.hashCode())
    result = 31 * result + (preapprovedMortgage.hashCode())
    result = 31 * result + (recipientId.hashCode())
    result = 31 * result + (recipientType.hashCode())
    result = 31 * result + (source.hashCode())
    result = 31 * result + (sourceReferenceId.hashCode())
    result = 31 * result + (streetName.hashCode())
    result = 31 * result + (streetNumber.hashCode())
    return result
  }

  /**
   * Prints every property by name, with each Optional shown through its own toString.
   */
  override fun toString(): String {
    return "LeadInput(contactPreference=$contactPreference, contactReason=$contactReason, email=$email, firstName=$firstName, lastName=$lastName, locationId=$locationId, message=$message, phone=$phone, preapprovedMortgage=$preapprovedMortgage, recipientId=$recipientId, recipientType=$recipientType, source=$source, sourceReferenceId=$sourceReferenceId, streetName=$streetName, streetNumber=$streetNumber)"
  }
}
