/*
 * Groups optional home details for an input. Each field defaults to Optional.Absent, so a field
 * that was never set stays distinct from one explicitly set to null.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.TenureEnum

data class MyHomeFollowHomeDetailsInput(
    val condition: Optional<MyHomeFollowHomeConditionInput?> = Optional.Absent,

    val constructionYear: Optional<Int?> = Optional.Absent,

    val landArea: Optional<Int?> = Optional.Absent,

    val livingArea: Optional<Double?> = Optional.Absent,

    val monthlyFee: Optional<MoneyInput?> = Optional.Absent,
    val numberOfRooms: Optional<Double?> = Optional.Absent,

    val supplementalArea: Optional<Double?> = Optional.Absent,

    val tenure: Optional<TenureEnum?> = Optional.Absent,
)
