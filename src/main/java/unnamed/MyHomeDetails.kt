/*
 * Holds a home's details; every field may be null except condition, which is always a
 * HomeCondition.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.HomeCondition

data class MyHomeDetails(
    val livingArea: Double?,
    val numberOfRooms: Double?,
    val constructionYear: Int?,
    val landArea: Int?,
    val supplementalArea: Double?,
    val monthlyFee: Long?,
    val tenure: TenureEnum?,
    val condition: HomeCondition,
)
