/*
 * Fragment data with a total count and an optional list of elements, each wrapping one
 * ProjectUnit.
 */
package unnamed

data class GraphProjectUnitResults(
val __typename: String,
val total: Int,
val elements: List<Element>?
) : com.apollographql.apollo.api.Fragment.Data {
    data class Element(
        val __typename: String,
        val graphProjectUnit: ProjectUnit,
    )
}
