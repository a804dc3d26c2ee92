/*
 * Fragment data for a selling point: title and description are required, while CTA link, CTA text
 * and image are optional.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphUniqueSellingPoint(
    val __typename: String,
    val ctaLink: String?,
    val ctaText: String?,
    val description: String,
    val imageUrl: String?,
    val title: String
) : Fragment.Data
