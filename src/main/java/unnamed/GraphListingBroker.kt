/*
 * Immutable result of a GraphQL fragment describing a broker: contact details, profile image,
 * awards and sales count, with each nested object keeping its own __typename.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphListingBroker(
    val `__typename`: String,
    val id: String,
    val name: String?,
    val phoneNumber: String?,
    val textMessageNumber: String?,
    val email: String?,
    val hasActiveProfile: Boolean,
    val profileImage: ProfileImage,
    val awards: kotlin.collections.List<Award>,
    val salesCount: Int
) : Fragment.Data {
    data class ProfileImage(
        val `__typename`: String,
        val url: String
    )

    data class Award(
        val `__typename`: String,
        val graphAward: GraphAward
    )
}
