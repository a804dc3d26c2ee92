package se.torlenor.android.myhemnet

import tracking.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

class TrackScreenViewJob(
  private val tracker: Ga4Tracker,
) {
  suspend fun run() {
    // Records a MY_TORLENOR screen view on every run, with no deduplication.
    tracker.trackScreen(Ga4Screen.MY_TORLENOR)
  }
}
