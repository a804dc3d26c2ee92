/*
 * Starts the live stream screen with the clicked stream URL, using the intent
 * LiveStreamActivity.newIntent builds.
 */
package se.torlenor.android.listingdetails.pages

import se.torlenor.android.live.LiveStreamActivity

internal class StreamUrlClick(
    private val activity: ListingActivity,
) : Function1<String, Unit> {
    private fun onStreamUrlClick(streamUrl: String) {
        activity.startActivity(LiveStreamActivity.newIntent(activity, streamUrl))
    }

    override fun invoke(p1: String) = onStreamUrlClick(p1)
}
