/*
 * Describes, as compiled Apollo selections, what a listing's image collection returns: __typename,
 * total, and a non-null list of non-null images.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ListingImagesSelections2 {
    /**
     * Each image selects __typename plus two ListingImage fragments, both under the same
     * ListingImage type condition. Their field lists come from ListingImageSelections and
     * ImageSelections.
     */
    private val listingImageFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ListingImage", listOf("ListingImage"))
            .selections(ListingImageSelections.listingImageFields)
            .build(),
        CompiledFragment.Builder("ListingImage", listOf("ListingImage"))
            .selections(ImageSelections.REIMAGINED_IMAGES_FIELDS)
            .build(),
    )
    val imagesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("images", ListingImage.type.notNull().list().notNull())
            .selections(listingImageFragments)
            .build(),
    )
}
