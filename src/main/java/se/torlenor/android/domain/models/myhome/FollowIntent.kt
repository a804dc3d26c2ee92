/*
 * Three fixed categories of follow intent: owner, interested buyer, or other.
 */
package se.torlenor.android.domain.models.myhome

enum class FollowIntent {
    OWNER,
    INTERESTED_BUYER,
    OTHER
}
