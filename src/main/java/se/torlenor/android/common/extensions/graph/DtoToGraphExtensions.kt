/*
 * Converts domain search inputs into the Apollo-generated GraphQL input types. The four
 * bounding-box edges are copied by name, and housing form groups are mapped one by one in list
 * order.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.domain.dtos.BoundingBoxInput
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.apollo.type.BoundingBoxInput as GraphBoundingBoxInput
import se.torlenor.android.apollo.type.HousingFormGroup as GraphHousingFormGroup

fun BoundingBoxInput.toGraphBoundingBoxInput(): GraphBoundingBoxInput {
    return GraphBoundingBoxInput(
        east = this.east,
        north = this.north,
        south = this.south,
        west = this.west
    )
}

fun HousingFormGroup.toGraphHousingFormGroup(): GraphHousingFormGroup {
    // The match is on the constant name, so each domain group needs a GraphQL enum constant with
    // the same name.
    return GraphHousingFormGroup.safeValueOf(name)
}

fun List<HousingFormGroup>.toGraphHousingFormGroups(): List<GraphHousingFormGroup> {
    return map { it.toGraphHousingFormGroup() }
}
