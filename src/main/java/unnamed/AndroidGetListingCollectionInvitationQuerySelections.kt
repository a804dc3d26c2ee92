/*
 * Describes, as Apollo compiled selections, what one GraphQL query reads. The root field
 * listingCollectionInvitation takes an argument bound to the operation variable code. Beneath it
 * the query reads __typename plus a fragment that applies the shared listing collection fields
 * only when the result's type is ListingCollectionInvitation.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable

object AndroidGetListingCollectionInvitationQuerySelections {
    /**
     * Declared before rootFields because object properties initialize in declaration order; if it
     * were placed below, rootFields would capture null here.
     */
    private val invitationTypeFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    GraphQLString.type.notNull(),
                ).build(),
            CompiledFragment
                .Builder("ListingCollectionInvitation", listOf("ListingCollectionInvitation"))
                .selections(CollectionPreviewFields.listingCollectionFields)
                .build(),
        )

    val rootFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder("listingCollectionInvitation", ListingCollectionInvitationType.type)
                .arguments(listOf(CompiledArgument.Builder(ObjectTypes.codeArg).value(CompiledVariable("code")).build()))
                .selections(invitationTypeFields)
                .build(),
        )
}
