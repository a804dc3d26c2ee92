/*
 * Declares the GraphQL union MyHomeFollowedHomeResult, whose possible types are the four object
 * types passed after its name.
 */
package unnamed

class MyHomeFollowedHomeType {

    companion object {
        val resultType: com.apollographql.apollo.api.UnionType = com.apollographql.apollo.api.UnionType(
            "MyHomeFollowedHomeResult",
            MyHomeQueryArguments.followedHomeType,
            FollowedHomeNotFoundError.followedHomeNotFoundType,
            MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
            ResultFields.OPERATION_FAILED_TYPE
        )
    }
}
