/*
 * Bundles an immutable list of broker agency unique selling points with a branding state into one
 * value.
 */
package unnamed

import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.ui.components.branding.BrandingState

data class BrokerAgencyUspDataState(
  val points: kotlinx.collections.immutable.ImmutableList<BrokerAgencySection.UniqueSellingPoint>,
  val branding: BrandingState
)
