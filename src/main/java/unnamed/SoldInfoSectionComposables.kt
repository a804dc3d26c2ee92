package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.ui.SoldInfoSection

/**
 * Renders the section with SoldInfoSamples data.
 */
object SoldInfoSectionComposables {
  // Shows the sold info section with sample data
  val `lambda`: @Composable () -> Unit = {
    SoldInfoSection(SoldInfoSamples.Companion.sample())
  }
}
