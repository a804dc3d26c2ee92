/*
 * Shows a title-less dialog whose inflated layout is bound to this fragment, so clicks in the
 * layout can reach onEnableClicked and onDismissClicked. Enable, dismiss and cancel each notify
 * the Callback if one has been assigned, then close the dialog.
 */
package se.torlenor.android.listingdetails.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import se.torlenor.android.databinding.EnableNotificationsBinding
import se.torlenor.android.R.layout as LayoutIds
class EnableNotificationsDialog : DialogFragment() {
    interface Callback {
        fun onEnable()
        fun onDismiss()
        fun onCancel()
    }

    companion object

    /**
     * Set this before the user can act; until it is set, every path skips the callback and only
     * closes the dialog.
     */
    lateinit var callback: Callback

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
    ) = inflater.inflate(LayoutIds.enable_notifications, container).also {
        EnableNotificationsBinding.bind(it).setDialog(this)

        // Removes the dialog's title bar while its view is being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    fun onEnableClicked() {
        if (::callback.isInitialized) {
            callback.onEnable()
        }

        dismiss()
    }

    fun onDismissClicked() {
        if (::callback.isInitialized) {
            callback.onDismiss()
        }

        dismiss()
    }
}
