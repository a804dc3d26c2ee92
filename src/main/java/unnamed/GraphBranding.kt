/*
 * Fragment data for graph branding: optional dark- and light-mode colors plus three optional logo
 * variants, each wrapping a required GraphLogo fragment with its own __typename.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphBranding(
    val __typename: String,
    val darkModeColor: String?,
    val lightModeColor: String?,
    val logo: Logo?,
    val brandedWideLogo: BrandedWideLogo?,
    val unbrandedWideLogo: UnbrandedWideLogo?,
) : Fragment.Data {
    data class Logo(
        val __typename: String,
        val graphLogo: GraphLogo,
    )

    data class BrandedWideLogo(
        val __typename: String,
        val graphLogo: GraphLogo,
    )

    data class UnbrandedWideLogo(
        val __typename: String,
        val graphLogo: GraphLogo,
    )
}
