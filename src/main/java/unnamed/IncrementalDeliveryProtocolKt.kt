/*
 * Maps Apollo's incremental delivery protocol enum to the local DeliveryProtocol, one case each
 * for versions 0.1 and 0.2.
 */
package unnamed

import com.apollographql.apollo.network.IncrementalDeliveryProtocol

internal fun IncrementalDeliveryProtocol.toProtocol(): DeliveryProtocol {
  return when (this) {
    IncrementalDeliveryProtocol.V0_1 -> DeliveryProtocol.V01
    IncrementalDeliveryProtocol.V0_2 -> DeliveryProtocol.V02
  }
}
