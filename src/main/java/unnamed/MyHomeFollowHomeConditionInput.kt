/*
 * GraphQL input of three room condition scores. Each defaults to Absent, so it is left out of
 * requests unless set.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class MyHomeFollowHomeConditionInput(
    val bathroom: Optional<Double> = Optional.Absent,
    val kitchen: Optional<Double> = Optional.Absent,
    val otherRooms: Optional<Double> = Optional.Absent,
)
