// Written for the build: the model of the GraphQL fragment ImageFragment on CardImage
// ({ __typename filename lqipBase64 }), in Apollo 4 codegen shape; ImageAdapter3 and the collection
// fragments name it.
package unnamed

import com.apollographql.apollo.api.Fragment

data class CardImageFragment(
    val __typename: String,
    val filename: String,
    val lqipBase64: String?,
) : Fragment.Data
