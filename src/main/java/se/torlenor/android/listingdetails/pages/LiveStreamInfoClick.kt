/*
 * Shows a cancelable dialog explaining live streaming, with a single OK button.
 */
package se.torlenor.android.listingdetails.pages

import android.content.DialogInterface
import e9.AlertDialogBuilder
import gn.R

internal class LiveStreamInfoClick(
    private val activity: ListingActivity,
) : Function0<Unit> {
    /**
     * The trailing let discards what show returns, so invoke yields Unit as Function0<Unit>
     * requires.
     */
    override fun invoke() =
        AlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.live_stream))
            .setCancelable(true)
            .setMessage(activity.getString(R.string.live_streaming_info_dialog))
            .setPositiveButton(android.R.string.ok, ::onOkClick)
            .show()
            .let { }

    companion object {
        /**
         * No-op listener matching the two-argument button callback.
         */
        private fun onOkClick(
            @Suppress("UNUSED_PARAMETER") di: DialogInterface,
            @Suppress("UNUSED_PARAMETER") position: Int,
        ) = Unit
    }
}
