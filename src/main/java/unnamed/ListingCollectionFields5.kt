/*
 * Builds the compiled GraphQL selection for the joinListingCollection field, which passes the code
 * variable as its code argument and returns a join result. The result selection always asks for
 * __typename and, per concrete type, either the aliased message of one of five error result types
 * or the listing collection's data. fields exposes the finished list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionFields5 {
    /**
     * Each error message gets its own alias, so the five message fields do not collide in one
     * result object.
     */
    private val limitReachedMessageFields = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("limitReachedMessage").build()
    )
    private val notFoundMessageFields = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("notFoundMessage").build()
    )
    private val invalidArgumentMessageFields = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("invalidArgumentMessage").build()
    )
    private val loginRequiredMessageFields = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("loginRequiredMessage").build()
    )
    private val operationFailedMessageFields = listOf(
        CompiledField.Builder("message", GraphQLString.type)
            .alias("operationFailedMessage").build()
    )
    private val idFields = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull())
            .build()
    )
    /**
     * __typename comes first so the concrete type can be chosen; ListingCollection has two
     * fragments, one with the shared collection fields and one with only id.
     */
    private val altResultFragments = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "AltResultCollectionLimitReached",
            listOf("AltResultCollectionLimitReached")
        )
            .selections(limitReachedMessageFields).build(),
        CompiledFragment.Builder("AltResultEntityNotFound", listOf("AltResultEntityNotFound"))
            .selections(notFoundMessageFields).build(),
        CompiledFragment.Builder("AltResultInvalidArgument", listOf("AltResultInvalidArgument"))
            .selections(invalidArgumentMessageFields).build(),
        CompiledFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired"))
            .selections(loginRequiredMessageFields).build(),
        CompiledFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed"))
            .selections(operationFailedMessageFields).build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .selections(ListingCollectionSelections.COLLECTION_FIELDS).build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .selections(idFields).build()
    )
    /**
     * The argument name comes from ApiFieldDefinitions.code, and its value is bound to the
     * operation variable named code.
     */
    private val joinListingCollectionFields = listOf(
        CompiledField.Builder(
            "joinListingCollection",
            ListingCollectionJoinResultTypes.listingCollectionJoinResult.notNull()
        ).arguments(
            listOf(
                com.apollographql.apollo.api.CompiledArgument.Builder(
                    ApiFieldDefinitions.code
                ).value(CompiledVariable("code")).build()
            )
        )
            .selections(altResultFragments)
            .build()
    )
    /**
     * A getter that returns the same prebuilt list on each call.
     */
    val fields get() = joinListingCollectionFields
}
