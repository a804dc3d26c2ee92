/*
 * Maps each followed-homes order to the GraphQL sort constant of the same name; with no else
 * branch, a new order needs its own line here.
 */
package unnamed

import se.torlenor.android.apollo.type.MyHomeFollowedHomesSortEnum
import se.torlenor.android.domain.dtos.FollowedHomesSortOrder

/** The GraphQL sort value of the followed-homes order. */
fun FollowedHomesSortOrder.toGraphSortOrder(): MyHomeFollowedHomesSortEnum = when (this) {
    FollowedHomesSortOrder.LAST_FOLLOWED -> MyHomeFollowedHomesSortEnum.LAST_FOLLOWED
    FollowedHomesSortOrder.FIRST_FOLLOWED -> MyHomeFollowedHomesSortEnum.FIRST_FOLLOWED
}
