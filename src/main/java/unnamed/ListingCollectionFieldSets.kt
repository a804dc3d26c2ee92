/*
 * Builds the Apollo compiled selection tree for the createListingCollection mutation result.
 * resultTypeFields branches on __typename into five error fragments, each selecting one aliased
 * message, and into two ListingCollection fragments. createListingCollectionFields places that set
 * under the root field with its two variable arguments. Kotlin initializes object properties in
 * textual order, so each set must stay declared above any set that references it, or it would
 * still be null when read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionFieldSets {
    /**
     * Each error type selects the same "message" field under its own alias, so the messages land
     * under distinct keys such as limitReachedMessage and notFoundMessage. The field is nullable,
     * unlike id below.
     */
    val limitReachedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type
        ).alias("limitReachedMessage").build()
    )

    val notFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type
        ).alias("notFoundMessage").build()
    )

    val invalidArgumentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type
        ).alias("invalidArgumentMessage").build()
    )

    val loginRequiredFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type
        ).alias("loginRequiredMessage").build()
    )

    val operationFailedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "message",
            GraphQLString.type
        ).alias("operationFailedMessage").build()
    )

    /**
     * Non-null ID, selected for ListingCollection next to COLLECTION_FIELDS. Both fragments match
     * that type, so their fields merge into one object.
     */
    val idFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build()
    )

    /**
     * __typename comes first and is non-null because it picks the fragment. Each possibleTypes
     * list holds only its own type, so a result typed AltResultEntityNotFound takes only
     * notFoundFields, while one typed ListingCollection takes both of the last two fragments.
     */
    val resultTypeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AltResultCollectionLimitReached",
            possibleTypes = listOf("AltResultCollectionLimitReached")
        ).selections(limitReachedFields).build(),
        CompiledFragment.Builder(
            typeCondition = "AltResultEntityNotFound",
            possibleTypes = listOf("AltResultEntityNotFound")
        ).selections(notFoundFields).build(),
        CompiledFragment.Builder(
            typeCondition = "AltResultInvalidArgument",
            possibleTypes = listOf("AltResultInvalidArgument")
        ).selections(invalidArgumentFields).build(),
        CompiledFragment.Builder(
            typeCondition = "AltResultLoginRequired",
            possibleTypes = listOf("AltResultLoginRequired")
        ).selections(loginRequiredFields).build(),
        CompiledFragment.Builder(
            typeCondition = "AltResultOperationFailed",
            possibleTypes = listOf("AltResultOperationFailed")
        ).selections(operationFailedFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingCollection",
            possibleTypes = listOf("ListingCollection")
        ).selections(ListingCollectionSelections.COLLECTION_FIELDS).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingCollection",
            possibleTypes = listOf("ListingCollection")
        ).selections(idFields).build()
    )

    /**
     * The root field is non-null and resolved through resultTypeFields. Its two arguments take
     * CompiledVariable values naming listingId and name.
     */
    val createListingCollectionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "createListingCollection",
            CreateListingCollectionResult.Companion.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(ApiFieldDefinitions.Companion.listingIdLookup).value(CompiledVariable(name = "listingId")).build(),
            CompiledArgument.Builder(ApiFieldDefinitions.Companion.nameLookup).value(CompiledVariable(name = "name")).build())).selections(resultTypeFields).build()
    )
}
