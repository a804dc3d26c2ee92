/*
 * Builds the GraphQL union MyHomeChangeFollowedHomeDetailsResult once, from four member types
 * defined on other classes, and exposes it through a read-only property.
 */
package unnamed

internal class MyHomeChangeFollowedHomeDetailsResultType {
    companion object {
        private val TYPE: com.apollographql.apollo.api.UnionType = com.apollographql.apollo.api.UnionType(
            "MyHomeChangeFollowedHomeDetailsResult",
            MyHomeQueryArguments.followedHomeType,
            FollowedHomeNotFoundError.followedHomeNotFoundType,
            MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
            ResultFields.OPERATION_FAILED_TYPE
        )

        val type: com.apollographql.apollo.api.UnionType
            get() = TYPE
    }
}
