/*
 * A closed set of two ownership kinds, each a singleton data object.
 */
package unnamed

sealed class ListingOwnershipType {
    data object Ownership : ListingOwnershipType()
    data object TenantOwnership : ListingOwnershipType()
}
