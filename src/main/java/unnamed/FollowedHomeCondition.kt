/*
 * Apollo fragment data holding scores for the bathroom, kitchen and other rooms, each in its own
 * object with its own __typename; every score is nullable.
 */
package unnamed

data class FollowedHomeCondition(
    val __typename: String,
    val bathroom: Bathroom,
    val kitchen: Kitchen,
    val otherRooms: OtherRooms,
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * Prints under the label GraphMyHomeFollowedHomeCondition rather than the class name, so logs
     * show that label.
     */
    override fun toString(): String =
        "GraphMyHomeFollowedHomeCondition(__typename=$__typename, bathroom=$bathroom, kitchen=$kitchen, otherRooms=$otherRooms)"

    data class Bathroom(
        val __typename: String,
        val score: Double?,
    )

    data class Kitchen(
        val __typename: String,
        val score: Double?,
    )

    data class OtherRooms(
        val __typename: String,
        val score: Double?,
    )
}
