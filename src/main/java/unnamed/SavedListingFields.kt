/*
 * Declares the compiled selections for a saved listing: when and by whom it was added, its id, and
 * a card that is either a ListingCard or a SaleCard. Inner lists are declared before the lists
 * that use them, since object properties initialize in order. fields returns the top list,
 * savedListingFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

public object SavedListingFields {

    /**
     * The collaborator gets ListingCollaboratorFields only when its __typename matches
     * ListingCollectionCollaborator, the one listed type.
     */
    val collaboratorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ListingCollectionCollaborator", listOf("ListingCollectionCollaborator"))
            .selections(ListingCollaboratorFields.fields)
            .build()
    )
    val listingCardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )
    val saleCardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )
    /**
     * Each card matches two spreads: a SaleCard matches SavedListingCard, whose type list holds
     * both card kinds, and the SaleCard spread, but not the ListingCard one; __typename decides
     * which apply.
     */
    val cardFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SavedListingCard", listOf("ListingCard", "SaleCard"))
            .selections(ListingCardFieldSets.fields)
            .build(),
        CompiledFragment.Builder("ListingCard", listOf("ListingCard"))
            .selections(listingCardFields)
            .build(),
        CompiledFragment.Builder("SaleCard", listOf("SaleCard"))
            .selections(saleCardFields)
            .build()
    )
    val savedListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("addedAt", DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder("addedBy", ListingCollectionCollaboratorType.type).selections(collaboratorFields).build(),
        CompiledField.Builder("card", com.apollographql.apollo.api.ObjectType.Builder("ListingCollectionItemCard").build().notNull()).selections(cardFields).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    val fields: List<CompiledSelection>
        get() = savedListingFields

}
