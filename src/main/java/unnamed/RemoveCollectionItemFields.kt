/*
 * Describes, as Apollo compiled selections, the selection set of a removeListingCollectionItem
 * mutation. The field takes the collectionIds and listingId variables and selects __typename plus
 * one inline fragment per result type. Each error fragment selects message under its own alias.
 * The success fragment selects the listing with its __typename, id and listingCollectionIds. The
 * private lists are built bottom-up and nested through selections, and mutationFields is the one
 * public member that ties them together.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object RemoveCollectionItemFields {
    /**
     * Each error type selects message under its own alias, so the four messages reach the response
     * under four different keys.
     */
    private val notFoundMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("notFoundMessage")
            .build()
    )

    private val invalidArgumentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("invalidArgumentMessage")
            .build()
    )

    private val loginRequiredFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("loginRequiredMessage")
            .build()
    )

    private val operationFailedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("operationFailedMessage")
            .build()
    )

    /**
     * listingCollectionIds is a non-null list of non-null IDs, [ID!]! in schema notation.
     */
    private val collectionIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("id", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("listingCollectionIds", GraphQLID.type.notNull().list().notNull())
            .build()
    )

    /**
     * The listing field is non-null, typed by PropertyListingFields.propertyListingType, and its
     * selection is collectionIdFields.
     */
    private val listingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("listing", PropertyListingFields.propertyListingType.notNull())
            .selections(collectionIdFields)
            .build()
    )

    /**
     * __typename sits beside five inline fragments. Each fragment's possible-types list names only
     * its own type, so for a given __typename at most one fragment applies.
     */
    private val resultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("AltResultEntityNotFound", listOf("AltResultEntityNotFound"))
            .selections(notFoundMessageFields)
            .build(),
        CompiledFragment.Builder("AltResultInvalidArgument", listOf("AltResultInvalidArgument"))
            .selections(invalidArgumentFields)
            .build(),
        CompiledFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired"))
            .selections(loginRequiredFields)
            .build(),
        CompiledFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed"))
            .selections(operationFailedFields)
            .build(),
        CompiledFragment.Builder("ListingCollectionItemsChanged", listOf("ListingCollectionItemsChanged"))
            .selections(listingFields)
            .build()
    )

    /**
     * Both arguments are bound to operation variables instead of literals, so collectionIds and
     * listingId come from the variables sent with the mutation. The argument definitions
     * themselves come from ApiFieldDefinitions.
     */
    val mutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "removeListingCollectionItem",
            ListingCollectionItemRemoveResultType.type.notNull()
        ).arguments(
            listOf(
                com.apollographql.apollo.api.CompiledArgument.Builder(
                    ApiFieldDefinitions.collectionIdsList
                ).value(CompiledVariable("collectionIds")).build(),
                com.apollographql.apollo.api.CompiledArgument.Builder(
                    ApiFieldDefinitions.listingIdOne
                ).value(CompiledVariable("listingId")).build()
            )
        ).selections(resultFields)
            .build()
    )
}
