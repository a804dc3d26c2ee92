/*
 * Maps two GraphQL user payloads into a Profile, turning each missing name or phone number into an
 * empty string.
 */
package unnamed

fun ChangeUserProfileMutation.User2.toAddress(): Profile {
    return Profile(firstName = firstName ?: "", lastName = lastName ?: "", phoneNumber = mobilePhoneNumber ?: "")
}

fun AndroidGetProfileQuery.ProfileData.toAddressFromBlock(): Profile {
    return Profile(firstName = me.firstName ?: "", lastName = me.lastName ?: "", phoneNumber = me.mobilePhoneNumber ?: "")
}
