/*
 * Maps OWNED and TENANT_OWNERSHIP to listing ownership types; null or any other tenure returns
 * null.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum

fun toTenure(tenureEnum: TenureEnum?): ListingOwnershipType? = when (tenureEnum) {
    TenureEnum.OWNED -> ListingOwnershipType.Ownership
    TenureEnum.TENANT_OWNERSHIP -> ListingOwnershipType.TenantOwnership
    else -> null
}
