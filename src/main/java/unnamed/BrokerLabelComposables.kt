package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.components.OnImageBrokerInfo

/** Holds the composable lambda that shows the example broker info used within BrokerLabel. */
internal object BrokerLabelComposables {
  /**
   * Created once with the object, so every caller shares the same lambda instance.
   */
  val brokerLabelLambda: @Composable () -> Unit = { OnImageBrokerInfo(ListingCardData.BrokerInfo.example) }
}
