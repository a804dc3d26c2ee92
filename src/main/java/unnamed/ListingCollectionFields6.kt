/*
 * Builds the compiled selection tree for the addListingCollectionItem field once, when the object
 * is first initialized. The tree is assembled bottom-up. Small private lists describe each result
 * shape, and resultFields joins them as type-conditioned fragments. addItemFields then places
 * everything under the field with its two variable-backed arguments. Every list is an immutable
 * val shared by all readers, and only addItemFields is visible outside.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionFields6 {
    /**
     * Each error branch selects message under its own alias. This lets different result types
     * store the text under different keys instead of all under message.
     */
    private val notFoundErrorFields =
        listOf(
            CompiledField
                .Builder(
                    name = "message",
                    type = GraphQLString.type,
                ).alias("notFoundMessage")
                .build(),
        )

    private val invalidArgumentErrorFields =
        listOf(
            CompiledField
                .Builder(
                    name = "message",
                    type = GraphQLString.type,
                ).alias("invalidArgumentMessage")
                .build(),
        )

    private val loginErrorFields =
        listOf(
            CompiledField
                .Builder(
                    name = "message",
                    type = GraphQLString.type,
                ).alias("loginMessage")
                .build(),
        )

    private val operationFailedErrorFields =
        listOf(
            CompiledField
                .Builder(
                    name = "message",
                    type = GraphQLString.type,
                ).alias("loginMessage")
                .build(),
        )

    /**
     * These fields are selected inside listing. __typename and id are non-null.
     * listingCollectionIds is a non-null list of non-null IDs, so neither the list nor any element
     * may be null.
     */
    private val listingIdFields =
        listOf(
            CompiledField
                .Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    name = "id",
                    type = GraphQLID.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    name = "listingCollectionIds",
                    type =
                        GraphQLID.type
                            .notNull()
                            .list()
                            .notNull(),
                ).build(),
        )

    /**
     * Nests listingIdFields under a non-null listing typed by
     * PropertyListingFields.propertyListingType. This is the data returned when the items-changed
     * branch applies.
     */
    private val listingFields =
        listOf(
            CompiledField
                .Builder(
                    name = "listing",
                    type = PropertyListingFields.propertyListingType.notNull(),
                ).selections(listingIdFields)
                .build(),
        )

    /**
     * __typename is selected next to the fragments. Each CompiledFragment applies only when the
     * runtime type is in its possible-types list. Each list here holds just the fragment's own
     * type name, so at most one branch matches a result. For example, an AltResultInvalidArgument
     * result gets __typename plus invalidArgumentMessage. A type not listed gets only __typename.
     */
    private val resultFields =
        listOf(
            CompiledField
                .Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull(),
                ).build(),
            CompiledFragment.Builder(
                "AltResultEntityNotFound",
                listOf("AltResultEntityNotFound"),
            ).selections(notFoundErrorFields).build(),
            CompiledFragment.Builder(
                "AltResultInvalidArgument",
                listOf("AltResultInvalidArgument"),
            ).selections(invalidArgumentErrorFields).build(),
            CompiledFragment.Builder(
                "AltResultLoginRequired",
                listOf("AltResultLoginRequired"),
            ).selections(loginErrorFields).build(),
            CompiledFragment.Builder(
                "AltResultOperationFailed",
                listOf("AltResultOperationFailed"),
            ).selections(operationFailedErrorFields).build(),
            CompiledFragment.Builder(
                "ListingCollectionItemsChanged",
                listOf("ListingCollectionItemsChanged"),
            ).selections(listingFields).build(),
        )

    /**
     * The only public member. Both arguments are built from ApiFieldDefinitions filters, with
     * values held by CompiledVariable under the names written here.
     */
    val addItemFields =
        listOf(
            CompiledField
                .Builder(
                    name = "addListingCollectionItem",
                    type = ListingCollectionItemAddResultType.type.notNull(),
                ).arguments(
                    listOf(
                        CompiledArgument
                            .Builder(ApiFieldDefinitions.collectionIdsFilter)
                            .value(CompiledVariable("collectionIds"))
                            .build(),
                        CompiledArgument
                            .Builder(ApiFieldDefinitions.listingIdFilter)
                            .value(CompiledVariable("listingId"))
                            .build(),
                    ),
                ).selections(resultFields)
                .build(),
        )
}
