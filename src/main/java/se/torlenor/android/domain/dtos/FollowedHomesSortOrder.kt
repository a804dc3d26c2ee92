/*
 * Two sort orders for followed homes, based on when each was followed.
 */
package se.torlenor.android.domain.dtos

enum class FollowedHomesSortOrder {
    LAST_FOLLOWED,
    FIRST_FOLLOWED,
}
