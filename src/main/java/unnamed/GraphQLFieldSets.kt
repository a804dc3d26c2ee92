/*
 * Builds the compiled GraphQL selection tree for a query that starts at the current user, fetches
 * one listing collection by id, and pages through its items. Each list nests earlier ones:
 * meFields selects listingCollectionFields, which selects altResultFields, which selects
 * listingItemsFields, which selects collectionItemFields. The properties of an object are
 * initialized in declaration order, so each list must stay below the lists it refers to. Otherwise
 * the reference is still null when the list is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/** Holder object for common GraphQL Selection fields */
@Suppress("MemberVisibilityCanBePrivate")
object GraphQLFieldSets {
    /**
     * Each of the three message lists aliases the same message field to a different response name,
     * so the three result fragments in altResultFields do not clash in the response.
     */
    val notFoundMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type).alias(
            "notFoundMessage"
        ).build()
    )

    val loginRequiredMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type).alias(
            "loginRequiredMessage"
        ).build()
    )

    val operationFailedMessageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type).alias(
            "operationFailedMessage"
        ).build()
    )

    /**
     * __typename is selected so the response can be matched to the ListingCollectionItemsResults
     * fragment, which uses the root fields of ListingCollectionFields3.
     */
    val collectionItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("ListingCollectionItemsResults", listOf("ListingCollectionItemsResults"))
            .selections(ListingCollectionFields3.rootFields)
            .build()
    )

    /**
     * The items arguments are bound to the operation variables limit, offset, showOnly and
     * sorting, so any operation using this set must declare all four.
     */
    val listingItemsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            "items",
            ListingCollectionItemsHolder.getListingCollectionItemsQuery().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ListingQueryConstants.LIMIT_ARG).value(
                    CompiledVariable(
                        "limit"
                    )
                ).build(),
                CompiledArgument.Builder(ListingQueryConstants.OFFSET_ARG).value(
                    CompiledVariable(
                        "offset"
                    )
                ).build(),
                CompiledArgument.Builder(ListingQueryConstants.SHOW_ONLY_ARG).value(
                    CompiledVariable(
                        "showOnly"
                    )
                ).build(),
                CompiledArgument.Builder(ListingQueryConstants.SORTING_ARG).value(
                    CompiledVariable(
                        "sorting"
                    )
                ).build()
            )
        ).selections(
            collectionItemFields
        ).build()
    )

    val listingIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * The listingCollection result can be one of several types, and __typename tells which inline
     * fragment applies. ListingCollection appears in two fragments, one selecting id and items and
     * one selecting only id; their selections combine on that type.
     */
    val altResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("AltResultEntityNotFound", listOf("AltResultEntityNotFound"))
            .selections(notFoundMessageFields).build(),
        CompiledFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired"))
            .selections(loginRequiredMessageFields).build(),
        CompiledFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed"))
            .selections(operationFailedMessageFields).build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .selections(listingItemsFields).build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .selections(listingIdFields).build()
    )

    /**
     * The id argument is bound to the operation variable id, which picks the collection whose
     * result is read through altResultFields.
     */
    val listingCollectionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "listingCollection",
            ListingCollectionHolder.listingCollectionResult.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryArguments.idArg).value(
                    CompiledVariable("id")
                ).build()
            )
        ).selections(altResultFields).build()
    )

    /**
     * The root selection; me is non-null and its type comes from QueryArguments.currentUserType.
     */
    val meFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "me",
            QueryArguments.currentUserType.notNull()
        ).selections(listingCollectionFields).build()
    )
}
