package unnamed

import com.apollographql.apollo.api.n

internal class OffMarketDetailsApartmentDetailsHolder {
  companion object {
    /**
     * Built once at class load for the type named OffMarketDetailsApartmentDetails.
     */
    val type: n = n.a("OffMarketDetailsApartmentDetails")
    .a()
  }
}
