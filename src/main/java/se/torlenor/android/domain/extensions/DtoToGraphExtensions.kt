/*
 * Converts domain-layer DTO values into the GraphQL input and enum types used when building
 * queries. Bounding boxes are copied field by field, and housing form enums and groups are matched
 * to their GraphQL enums by constant name, one item at a time for lists.
 */
package se.torlenor.android.domain.extensions

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import unnamed.BoundingBox2
import unnamed.BoundingBox3

fun BoundingBox2.toGraphBoundingBoxInput(): BoundingBox3 {
    return BoundingBox3(
        east = this.east,
        north = this.north,
        south = this.south,
        west = this.west,
    )
}

fun se.torlenor.android.domain.dtos.HousingFormEnum.toGraphHousingFormEnum(): HousingFormEnum {
    return HousingFormEnum.safeValueOf(this.name)
}

fun se.torlenor.android.domain.dtos.HousingFormGroup.toGraphHousingFormGroup(): HousingFormGroup {
    return HousingFormGroup.safeValueOf(this.name)
}

fun List<se.torlenor.android.domain.dtos.HousingFormGroup>.toGraphHousingFormGroups(): List<HousingFormGroup> {
    return map { it.toGraphHousingFormGroup() }
}
