/*
 * Apollo fragment data for a point, whose toString prints longitude under the name long.
 */
package unnamed

data class GeometryPoint(
    val __typename: String,
    val lat: Double,
    val longitude: Double,
) : com.apollographql.apollo.api.Fragment.Data {
    override fun toString(): String = "GraphGeometryPoint(__typename=$__typename, lat=$lat, long=$longitude)"
}
