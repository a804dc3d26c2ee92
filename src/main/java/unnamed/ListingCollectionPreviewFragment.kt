/*
 * Holds the data of a listing-collection preview fragment from a GraphQL response, including a
 * list of nested Image entries that each wrap a CardImageFragment. Equality, hashing and toString
 * are written out by hand over every property. This gives value semantics like a data class,
 * without its copy or component functions.
 */
package unnamed

import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole

class ListingCollectionPreviewFragment(
    val typename: String,
    val collaboratorsTotal: Int,
    val createdAt: Double,
    val id: String,
    val images: List<Image>,
    val isDefault: Boolean,
    val name: String,
    val role: ListingCollectionCollaboratorRole,
    val updatedAt: Double
) : com.apollographql.apollo.api.Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingCollectionPreviewFragment) return false

        if (typename != other.typename) return false
        if (collaboratorsTotal != other.collaboratorsTotal) return false
        // compareTo is used instead of == for the Double timestamps, so NaN equals NaN and 0.0
        // differs from -0.0. This keeps equals consistent with Double.hashCode in hashCode below.
        if (createdAt.compareTo(other.createdAt) != 0) return false
        if (id != other.id) return false
        if (images != other.images) return false
        if (isDefault != other.isDefault) return false
        if (name != other.name) return false
        if (role != other.role) return false
        if (updatedAt.compareTo(other.updatedAt) != 0) return false
        return true
    }

    /**
     * Combines the property hashes in declaration order with the multiplier 31; every property
     * hashed here must also be compared in equals, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + collaboratorsTotal.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    /**
     * The label prints typename as __typename, the GraphQL field name.
     */
    override fun toString(): String {
        return "ListingCollectionPreviewFragment(__typename=$typename, collaboratorsTotal=$collaboratorsTotal, createdAt=$createdAt, id=$id, images=$images, isDefault=$isDefault, name=$name, role=$role, updatedAt=$updatedAt)"
    }

    /**
     * One image entry: its typename plus the CardImageFragment it wraps; equality and hashing
     * cover both.
     */
    class Image(
        val typename: String,
        val imageFragment: CardImageFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            if (typename != other.typename) return false
            if (imageFragment != other.imageFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + imageFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Image(__typename=$typename, imageFragment=$imageFragment)"
        }
    }
}
