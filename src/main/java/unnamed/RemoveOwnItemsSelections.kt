/*
 * Builds, once at object initialization, the compiled selection tree used to read the
 * removeListingCollectionOwnItems result. The top field passes the listingId variable and selects
 * __typename plus one inline fragment per result type. Four error types each read only a message,
 * and ListingCollectionItemsChanged reads the listing with its id and collection ids. The private
 * lists initialize in textual order, so each list must be declared above any list that references
 * it, or it would still be null when that list is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/**
 * Selections for the removeListingCollectionOwnItems mutation field.
 */
object RemoveOwnItemsSelections {
    /**
     * Shortcut to the companion whose stringType backs every message and __typename field below.
     */
    private val customScalars = CustomScalars.Companion
    private val idType = GraphQLID.Companion

    // Fragment selections for errors
    private val entityNotFoundFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "message", type = customScalars.stringType
        ).alias("notFoundMessage").build()
    )

    /**
     * Each error fragment aliases message to its own name, because the fragments share one
     * response object and an unaliased message would be the same key in all of them.
     */
    private val invalidArgumentFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "message", type = customScalars.stringType
        ).alias("invalidArgumentMessage").build()
    )

    private val loginRequiredFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "message", type = customScalars.stringType
        ).alias("loginRequiredMessage").build()
    )

    /**
     * message has no notNull wrapper, so this message may be null; the same holds for the other
     * three error messages.
     */
    private val operationFailedFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "message", type = customScalars.stringType
        ).alias("operationFailedMessage").build()
    )

    // Collection fields for ListingCollectionItemsChanged result
    private val collectionFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = customScalars.stringType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = idType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "listingCollectionIds", type = idType.type.notNull().list().notNull()
        ).build(),
    )

    // Listing fields with nested collections
    private val listingFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "listing",
            type = PropertyListingFields.propertyListingType.notNull(),
        ).selections(collectionFields).build(),
    )

    // Result inline fragments
    private val resultFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = customScalars.stringType.notNull(),
        ).build(),
        CompiledFragment.Builder(
            "AltResultEntityNotFound", listOf("AltResultEntityNotFound")
        ).selections(entityNotFoundFields).build(),
        CompiledFragment.Builder(
            "AltResultInvalidArgument", listOf("AltResultInvalidArgument")
        ).selections(invalidArgumentFields).build(),
        CompiledFragment.Builder(
            "AltResultLoginRequired", listOf("AltResultLoginRequired")
        ).selections(loginRequiredFields).build(),
        CompiledFragment.Builder(
            "AltResultOperationFailed", listOf("AltResultOperationFailed")
        ).selections(operationFailedFields).build(),
        CompiledFragment.Builder(
            "ListingCollectionItemsChanged", listOf("ListingCollectionItemsChanged")
        ).selections(listingFields).build()
    )

    /**
     * The field argument named by ApiFieldDefinitions.listingIdTwo takes its value from the
     * listingId variable, so the operation must supply a variable with that name.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeListingCollectionOwnItems",
            type = ListingCollectionItemRemoveResultType.type.notNull(),
        ).arguments(listOf(
            CompiledArgument.Builder(
                ApiFieldDefinitions.listingIdTwo,
            ).value(CompiledVariable("listingId")).build()
        )).selections(resultFields).build()
    )
}
