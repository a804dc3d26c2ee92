package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

/**
 * An object initialises its properties in declaration order, so each list is declared before the
 * list that uses it. Moving one below its user would read null.
 */
object RemoveCollectionItemFields {
    private val notFoundMessageFields: List<CompiledSelection> = listOf(
        CompiledField.a("message", FormattedTextType.getType())
            .a("notFoundMessage")
            .c()
    )

    private val invalidArgumentFields: List<CompiledSelection> = listOf(
        CompiledField.a("message", FormattedTextType.getType())
            .a("invalidArgumentMessage")
            .c()
    )

    private val loginRequiredFields: List<CompiledSelection> = listOf(
        CompiledField.a("message", FormattedTextType.getType())
            .a("loginRequiredMessage")
            .c()
    )

    private val operationFailedFields: List<CompiledSelection> = listOf(
        CompiledField.a("message", FormattedTextType.getType())
            .a("operationFailedMessage")
            .c()
    )

    /**
     * All three fields are non-null, and listingCollectionIds is a non-null list whose items are
     * non-null IDs.
     */
    private val collectionIdFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(FormattedTextType.getType()))
            .c(),
        CompiledField.a("id", CompiledGraphQL._notNull(IdType.getType()))
            .c(),
        CompiledField.a("listingCollectionIds", CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(IdType.getType()))))
            .c()
    )

    private val listingFields: List<CompiledSelection> = listOf(
        CompiledField.a("listing", CompiledGraphQL._notNull(PropertyListingFields.getPropertyListingType()))
            .e(collectionIdFields)
            .c()
    )

    /**
     * __typename comes first so the result type is known. Each result type then adds its own
     * fields through one inline fragment.
     */
    private val resultFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(FormattedTextType.getType()))
            .c(),
        InlineFragment.Builder("AltResultEntityNotFound", listOf("AltResultEntityNotFound"))
            .selections(notFoundMessageFields)
            .build(),
        InlineFragment.Builder("AltResultInvalidArgument", listOf("AltResultInvalidArgument"))
            .selections(invalidArgumentFields)
            .build(),
        InlineFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired"))
            .selections(loginRequiredFields)
            .build(),
        InlineFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed"))
            .selections(operationFailedFields)
            .build(),
        InlineFragment.Builder("ListingCollectionItemsChanged", listOf("ListingCollectionItemsChanged"))
            .selections(listingFields)
            .build()
    )

    /**
     * The two arguments are tied to the names collectionIds and listingId.
     */
    val mutationFields: List<CompiledSelection> = listOf(
        CompiledField.a(
            "removeListingCollectionItem",
            CompiledGraphQL._notNull(ListingCollectionItemRemoveResultType.getType())
        ).b(
            listOf(
                com.apollographql.apollo.api.e.a(
                    ApiFieldDefinitions.getCollectionIdsList()
                ).b(NameHolder("collectionIds")).a(),
                com.apollographql.apollo.api.e.a(
                    ApiFieldDefinitions.getListingIdOne()
                ).b(NameHolder("listingId")).a()
            )
        ).e(resultFields)
            .c()
    )
}
