/*
 * Holds the result of a GraphQL fragment as Apollo Fragment.Data: a typename, a nested Preview
 * that wraps a listing collection preview fragment, and invitation metadata. Equality, hashing and
 * toString are written out by hand over every field, so instances with equal field values compare
 * equal and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

class ListingCollectionInvitationFragment(
    val __typename: String,
    val preview: Preview,
    val invitationMetadataFragment: InvitationMetadata,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, not by instanceof, so a subclass instance never equals a
        // base instance.
        if (other == null || this::class !== other::class) return false

        other as ListingCollectionInvitationFragment

        if (__typename != other.__typename) return false
        if (preview != other.preview) return false
        if (invitationMetadataFragment != other.invitationMetadataFragment) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31; a field added to equals
        // must also be added here, or equal objects could hash differently.
        var result = __typename.hashCode()
        result = 31 * result + preview.hashCode()
        result = 31 * result + invitationMetadataFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListingCollectionInvitationFragment(__typename=$__typename, preview=$preview, invitationMetadataFragment=$invitationMetadataFragment)"
    }

    /**
     * Follows the same value-equality pattern over its two fields.
     */
    class Preview(
        val __typename: String,
        val listingCollectionPreviewFragment: ListingCollectionPreviewFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class !== other::class) return false

            other as Preview

            if (__typename != other.__typename) return false
            if (listingCollectionPreviewFragment != other.listingCollectionPreviewFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + listingCollectionPreviewFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Preview(__typename=$__typename, listingCollectionPreviewFragment=$listingCollectionPreviewFragment)"
        }
    }
}
