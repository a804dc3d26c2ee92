/*
 * Holds the profile screen's field values and their saved and error flags. Value equality, hashing
 * and a readable string are written by hand over all nine properties.
 */
package unnamed

/**
 * Every property defaults to null or false, so ProfileUiState() is the empty state; a new property
 * must also be added to equals, hashCode and toString.
 */
public class ProfileUiState(val imageUrl: String? = null, val firstName: String? = null, val lastName: String? = null, val phoneNumber: String? = null, val firstNameSaved: Boolean = false, val lastNameSaved: Boolean = false, val phoneNumberSaved: Boolean = false, val phoneNumberError: Boolean = false, val showSaveError: Boolean = false) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileUiState) return false
    // Properties are compared in declaration order, and the first difference returns false.
    if (imageUrl != other.imageUrl) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (phoneNumber != other.phoneNumber) return false
    if (firstNameSaved != other.firstNameSaved) return false
    if (lastNameSaved != other.lastNameSaved) return false
    if (phoneNumberSaved != other.phoneNumberSaved) return false
    if (phoneNumberError != other.phoneNumberError) return false
    if (showSaveError != other.showSaveError) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null string hashes as 0, and each step multiplies by 31 before adding the next property.
    // Booleans hash as 1231 for true and 1237 for false, so two states that differ only in
    // showSaveError get hashes 6 apart.
    var result = imageUrl?.hashCode() ?: 0
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    result = 31 * result + firstNameSaved.hashCode()
    result = 31 * result + lastNameSaved.hashCode()
    result = 31 * result + phoneNumberSaved.hashCode()
    result = 31 * result + phoneNumberError.hashCode()
    result = 31 * result + showSaveError.hashCode()

    return result
  }

  /**
   * Null values print as "null", and every value is printed as it stands, including the phone
   * number.
   */
  public override fun toString(): String = "ProfileUiState(imageUrl=${imageUrl}, firstName=${firstName}, lastName=${lastName}, phoneNumber=${phoneNumber}, firstNameSaved=${firstNameSaved}, lastNameSaved=${lastNameSaved}, phoneNumberSaved=${phoneNumberSaved}, phoneNumberError=${phoneNumberError}, showSaveError=${showSaveError})"
}
