/*
 * Shows a dialog that asks the user to enable notifications, reports whether they accepted,
 * declined or cancelled to an optional callback, and then dismisses itself. The inflated layout
 * binding is given the fragment itself as its dialog variable.
 */
package se.torlenor.android.listingdetails.sections.notifications

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import resources.R
import se.torlenor.android.databinding.EnableNotificationsBinding

class EnableNotificationsDialog : DialogFragment() {


    /**
     * The callback can be left unset. Every handler checks isInitialized first, so in that case
     * the dialog only dismisses.
     */
    lateinit var callback: EnableNotificationsCallback

    fun onAcceptClicked() {
        if (::callback.isInitialized) {
            callback.onAccept()
        }
        dismiss()
    }

    fun onDeclineClicked() {
        if (::callback.isInitialized) {
            callback.onDecline()
        }
        dismiss()
    }

    /**
     * This runs on back press or an outside tap. It reports onCancel, which is separate from
     * onDecline.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (::callback.isInitialized) {
            callback.onCancel()
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.enable_notifications, container)
        val binding = EnableNotificationsBinding.bind(view)
        binding.dialog = this
        // The window may be null, in which case no title feature is removed.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    interface EnableNotificationsCallback {

        fun onAccept()

        fun onDecline()

        fun onCancel()
    }

    companion object
}
