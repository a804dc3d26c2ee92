// Written for the build: the compiled selections of the GraphTopListing fragment
// ({ __typename id images(limit: 10) { __typename ...GraphTopListingImageResults } }), in Apollo 4 codegen
// shape; ToplistFields names them.
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Declared from the innermost selection outward: object properties initialize in source order, so
 * a list that referred to one declared below it would read null.
 */
object ListingImageFields {
    /**
     * An image's selection is __typename plus the ListingImage fragment, whose fields come from
     * ListingImageTypeCondition.imageFields.
     */
    private val imageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ListingImage", listOf("ListingImage")).selections(ListingImageTypeCondition.imageFields).build(),
    )

    /**
     * Body of the ListingImageResults fragment: a required total count and a non-null list of
     * non-null images, each read with imageFields.
     */
    private val imageResultsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("images", ListingImage.type.notNull().list().notNull()).selections(imageFields).build(),
    )

    /**
     * What the images field selects: __typename and a spread of ListingImageResults.
     */
    private val imagesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ListingImageResults", listOf("ListingImageResults")).selections(imageResultsFields).build(),
    )

    /**
     * The only public list: a listing's id and its images field, called with the argument limit
     * set to 10, which selects imagesFields in turn.
     */
    val listingImageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("images", ListingImageResultsType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(10).build()))
            .selections(imagesFields)
            .build(),
    )
}
