/*
 * Holds contact details taken from the user's account so the contact form can start filled in. The
 * companion object adds helpers that are extensions on nullable receivers. toPrefilledInfo builds
 * an instance from a logged-in user. prefilledValueFor gives the starting value for one field.
 * buildUserInfo renders the whole record as display text. A null receiver gives null, or an empty
 * string from buildUserInfo.
 */
package se.torlenor.android.contactform.model

import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.core.models.LoggedIn
import unnamed.MyHomeAddress

/**
 * Pre-filled contact information from the user's account.
 */
data class PrefilledInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val homeAddress: MyHomeAddress? = null,
) {
    companion object {
        /**
         * Sample data with no home address, so buildUserInfo renders it as three lines: name,
         * email and phone.
         */
        val example = PrefilledInfo(
            firstName = "Jack",
            lastName = "Black",
            email = "jblack@tenaciousd.com",
            phoneNumber = "0701234567",
            homeAddress = null,
        )

        fun PrefilledInfo?.buildUserInfo(): String {
            val prefilled = this ?: return ""

            // Empty names become "" so the trim below removes the leftover space; first name
            // "Jack" with a null last name gives "Jack".
            val firstName = prefilled.firstName?.takeIf { it.isNotEmpty() } ?: ""
            val lastName = prefilled.lastName?.takeIf { it.isNotEmpty() } ?: ""
            // Street name and number are joined with a space, then joined with the postal area by
            // ", ". A blank result becomes null, so no address line is added.
            val address = prefilled.homeAddress?.let { address ->
                listOfNotNull(
                    listOfNotNull(address.streetName, address.streetNumber).joinNotNull(" "),
                    address.postalArea,
                ).joinNotNull(", ")
                    ?.takeIf { it.isNotBlank() }
            }

            // Lines stay in the order name, email, phone, address, and listOfNotNull drops any
            // blank part.
            val lines = listOfNotNull(
                "$firstName $lastName".trim().takeIf { it.isNotBlank() },
                prefilled.email?.takeIf { it.isNotBlank() },
                prefilled.phoneNumber?.takeIf { it.isNotBlank() },
                address,
            )

            return lines.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: ""
        }

        /**
         * Only the name, email and phone fields have prefilled values; any other field or a null
         * receiver gives null.
         */
        fun PrefilledInfo?.prefilledValueFor(fieldId: FieldId): String? = when (fieldId) {
            FieldId.FIRST_NAME -> this?.firstName
            FieldId.LAST_NAME -> this?.lastName
            FieldId.EMAIL -> this?.email
            FieldId.PHONE -> this?.phoneNumber
            else -> null
        }

        /**
         * A null user gives null rather than an empty PrefilledInfo; the home address is passed in
         * separately.
         */
        fun LoggedIn?.toPrefilledInfo(homeAddress: MyHomeAddress? = null): PrefilledInfo? {
            val loggedIn = this ?: return null

            return PrefilledInfo(
                firstName = loggedIn.firstName,
                lastName = loggedIn.lastName,
                email = loggedIn.email,
                phoneNumber = loggedIn.phoneNumber,
                homeAddress = homeAddress,
            )
        }
    }
}
