package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection set for the joinListingCollection field and its union result.
 */
object ListingCollectionFields5 {
    private val limitReachedMessageFields = listOf(
        CompiledField.a("message", StringType.FormattedTextSchemaType.type())
            .a("limitReachedMessage").c()
    )
    private val notFoundMessageFields = listOf(
        CompiledField.a("message", StringType.FormattedTextSchemaType.type())
            .a("notFoundMessage").c()
    )
    private val invalidArgumentMessageFields = listOf(
        CompiledField.a("message", StringType.FormattedTextSchemaType.type())
            .a("invalidArgumentMessage").c()
    )
    private val loginRequiredMessageFields = listOf(
        CompiledField.a("message", StringType.FormattedTextSchemaType.type())
            .a("loginRequiredMessage").c()
    )
    private val operationFailedMessageFields = listOf(
        CompiledField.a("message", StringType.FormattedTextSchemaType.type())
            .a("operationFailedMessage").c()
    )
    private val idFields = listOf(
        CompiledField.a("id", IdType.instance.type().notNull())
            .c()
    )
    /**
     * __typename is selected first so the reader can pick the matching inline fragment. Each
     * AltResult branch selects only its message. ListingCollection is listed twice: once with the
     * full collection fields and once with id alone.
     */
    private val altResultFragments = listOf(
        CompiledField.a("__typename", StringType.FormattedTextSchemaType.type().notNull()).c(),
        InlineFragment.InlineFragmentBuilder(
            "AltResultCollectionLimitReached",
            listOf("AltResultCollectionLimitReached")
        )
            .selections(limitReachedMessageFields).build(),
        InlineFragment.InlineFragmentBuilder("AltResultEntityNotFound", listOf("AltResultEntityNotFound"))
            .selections(notFoundMessageFields).build(),
        InlineFragment.InlineFragmentBuilder("AltResultInvalidArgument", listOf("AltResultInvalidArgument"))
            .selections(invalidArgumentMessageFields).build(),
        InlineFragment.InlineFragmentBuilder("AltResultLoginRequired", listOf("AltResultLoginRequired"))
            .selections(loginRequiredMessageFields).build(),
        InlineFragment.InlineFragmentBuilder("AltResultOperationFailed", listOf("AltResultOperationFailed"))
            .selections(operationFailedMessageFields).build(),
        InlineFragment.InlineFragmentBuilder("ListingCollection", listOf("ListingCollection"))
            .selections(ListingCollectionSelections.collectionFields).build(),
        InlineFragment.InlineFragmentBuilder("ListingCollection", listOf("ListingCollection"))
            .selections(idFields).build()
    )
    /**
     * Takes a single code argument and resolves to a non-null union result.
     */
    private val joinListingCollectionFields = listOf(
        CompiledField.a(
            "joinListingCollection",
            ListingCollectionJoinResultTypes.listingCollectionJoinResult.notNull()
        ).b(
            listOf(
                com.apollographql.apollo.api.CompiledArgument.Builder(
                    ApiFieldDefinitions.code
                ).value(NameHolder("code")).build()
            )
        )
            .e(altResultFragments)
            .c()
    )
    /**
     * Top-level selection list; the same instance is returned on every read.
     */
    val fields get() = joinListingCollectionFields
}
