/*
 * Holds the SoldListingActiveProducts object type descriptor, built once when the companion is
 * initialized.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SoldListingActiveProductsType {
  public companion object {
    public val soldListingActiveProductsType: ObjectType =
        ObjectType.Builder("SoldListingActiveProducts").build()
  }
}
