/*
 * Builds the compiled selection tree for the revokeListingCollectionInvitation result, passing the
 * collectionId variable. The result selects __typename, a message under a distinct alias for each
 * of four error types, and three inline fragments on ListingCollection whose selections depend on
 * the fetchFullCollection variable. The private lists initialize top to bottom, so resultFields
 * and __selections rely on every list above them being built first.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable

internal object RevokeInvitationSelections {
    /**
     * Used for every __typename and message field below. The message fields stay nullable, while
     * __typename is wrapped in notNull.
     */
    private val customScalars = GraphQLString.Companion
    private val idType = GraphQLID.Companion

    private val entityNotFoundFields = listOf<CompiledSelection>(
        CompiledField.Builder("message", customScalars.type).alias("notFoundMessage").build()
    )

    private val loginRequiredFields = listOf<CompiledSelection>(
        CompiledField.Builder("message", customScalars.type).alias("loginRequiredMessage").build()
    )

    private val notEnoughPermissionsFields = listOf<CompiledSelection>(
        CompiledField.Builder("message", customScalars.type).alias("notEnoughPermissionsMessage").build()
    )

    private val operationFailedFields = listOf<CompiledSelection>(
        CompiledField.Builder("message", customScalars.type).alias("operationFailedMessage").build()
    )

    /**
     * Besides __typename and id, this nests a further ListingCollection fragment carrying
     * ListingCollectionInvitationSelections.fields.
     */
    private val collectionFullFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", customScalars.type.notNull()).build(),
        CompiledField.Builder("id", idType.type.notNull()).build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .selections(ListingCollectionInvitationSelections.fields)
            .build()
    )

    /**
     * Selected by the unconditional last fragment, so id is requested whatever value
     * fetchFullCollection has.
     */
    private val collectionIdFields = listOf<CompiledSelection>(
        CompiledField.Builder("id", idType.type.notNull()).build()
    )

    /**
     * With inverted = false, a fragment is included only when fetchFullCollection is true; with
     * inverted = true, only when it is false. So true selects
     * ListingCollectionSelections.COLLECTION_FIELDS plus id, and false selects
     * collectionFullFields plus id.
     */
    private val resultFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", customScalars.type.notNull()).build(),
        CompiledFragment.Builder("AltResultEntityNotFound", listOf("AltResultEntityNotFound"))
            .selections(entityNotFoundFields).build(),
        CompiledFragment.Builder("AltResultLoginRequired", listOf("AltResultLoginRequired"))
            .selections(loginRequiredFields).build(),
        CompiledFragment.Builder("AltResultNotEnoughPermissions", listOf("AltResultNotEnoughPermissions"))
            .selections(notEnoughPermissionsFields).build(),
        CompiledFragment.Builder("AltResultOperationFailed", listOf("AltResultOperationFailed"))
            .selections(operationFailedFields).build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .condition(listOf(CompiledCondition(
                name = "fetchFullCollection", inverted = false
            )))
            .selections(ListingCollectionSelections.COLLECTION_FIELDS)
            .build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .condition(listOf(CompiledCondition(
                name = "fetchFullCollection", inverted = true
            )))
            .selections(collectionFullFields)
            .build(),
        CompiledFragment.Builder("ListingCollection", listOf("ListingCollection"))
            .selections(collectionIdFields).build()
    )

    /**
     * The argument named by ApiFieldDefinitions.collectionIdTwo is bound to the collectionId
     * variable, which the operation must supply.
     */
    val __selections = listOf<CompiledSelection>(
        CompiledField.Builder(
            "revokeListingCollectionInvitation",
            ListingCollectionInvitationRevokeResultType.type.notNull()
        )
            .arguments(
                listOf(CompiledArgument.Builder(ApiFieldDefinitions.collectionIdTwo)
                    .value(CompiledVariable("collectionId")).build())
            )
            .selections(resultFields).build()
    )
}
