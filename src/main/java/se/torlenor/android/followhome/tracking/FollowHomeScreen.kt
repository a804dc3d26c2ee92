/*
 * Lists the follow-home screens that tracking maps to analytics screens.
 */
package se.torlenor.android.followhome.tracking

enum class FollowHomeScreen {
    START,
    ADDRESS,
    APARTMENT,
    PREVIEW,
    MY_HOME_REGISTRATION_NO_VALUATION,
    MY_HOME_REGISTRATION_NO_HOUSING_FORM,
}
