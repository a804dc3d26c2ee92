/*
 * Describes, as Apollo compiled selections, which fields a listing-collection query asks for.
 * COLLECTION_FIELDS is the top-level set: __typename, and three fragments on ListingCollection
 * drawing from METADATA_FIELDS, ListingCollectionFields4 and
 * ListingCollectionInvitationSelections. It also holds a non-null preview object whose
 * sub-selection is PREVIEW_FIELDS, and a non-null id. The lists are plain values built once, when
 * the object initialises.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole

/**
 * PREVIEW_FIELDS and METADATA_FIELDS must stay above COLLECTION_FIELDS, because COLLECTION_FIELDS
 * reads them while the object initialises and would otherwise see null.
 */
object ListingCollectionSelections {
    /**
     * Sub-selection of the preview field: __typename plus a fragment on ListingCollectionPreview
     * whose fields come from ListingCollectionFields.fields.
     */
    val PREVIEW_FIELDS = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingCollectionPreview",
            possibleTypes = listOf(
                "ListingCollectionPreview"
            )
        ).selections(
            ListingCollectionFields.fields
        ).build()
    )

    /**
     * The MetadataFragment fields of a ListingCollection, all non-null.
     */
    val METADATA_FIELDS = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "createdAt", type = DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder(name = "isDefault", type = BooleanType.booleanType.notNull()).build(),
        CompiledField.Builder(name = "role", type = ListingCollectionCollaboratorRole.type.notNull()).build()
    )

    /**
     * The three fragments share the same type condition, so their selections all apply to every
     * ListingCollection; the list order is the order of the selections in the compiled set.
     */
    val COLLECTION_FIELDS = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingCollection",
            possibleTypes = listOf(
                "ListingCollection"
            )
        ).selections(
            METADATA_FIELDS
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingCollection",
            possibleTypes = listOf(
                "ListingCollection"
            )
        ).selections(
            ListingCollectionFields4.fields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingCollection",
            possibleTypes = listOf(
                "ListingCollection"
            )
        ).selections(
            ListingCollectionInvitationSelections.fields
        ).build(),
        CompiledField.Builder(
            name = "preview",
            type = ListingCollectionPreviewType.type.notNull()
        ).selections(
            PREVIEW_FIELDS
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )
}
