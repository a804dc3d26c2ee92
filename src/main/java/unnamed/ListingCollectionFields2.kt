/*
 * Describes, as Apollo compiled selections, a query that reads me, then listingCollection(id),
 * then the fields of the result type. meFields nests listingCollectionFields, which nests
 * listingCollectionItemFields, which picks fragments per type by __typename. Object properties
 * initialize from top to bottom, so each list must stay declared below every list it uses, or it
 * would capture a value that is not yet initialized.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionFields2 {
    /**
     * Each of the three result types selects message under its own alias, so the three messages
     * land under separate response keys.
     */
    val notFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).alias("notFoundMessage").build()
    )

    val loginRequiredFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).alias("loginRequiredMessage").build()
    )

    val operationFailedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).alias("operationFailedMessage").build()
    )

    val idFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * __typename comes first and decides which fragments apply. For ListingCollection, two
     * fragments both match: one adds COLLECTION_FIELDS and the other adds id.
     */
    val listingCollectionItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AltResultEntityNotFound",
            possibleTypes = listOf("AltResultEntityNotFound")
        ).selections(notFoundFields).build(),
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
     * The listingCollection result is non-null and takes one argument, whose value is
     * CompiledVariable("id").
     */
    val listingCollectionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "listingCollection",
            type = ListingCollectionHolder.listingCollectionResult.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryArguments.Companion.idArg).value(CompiledVariable("id")).build()
            )
        ).selections(listingCollectionItemFields).build()
    )

    /**
     * The outermost selection is a non-null me field whose children are listingCollectionFields.
     */
    val meFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "me",
            type = QueryArguments.Companion.currentUserType.notNull()
        ).selections(listingCollectionFields).build()
    )
}
