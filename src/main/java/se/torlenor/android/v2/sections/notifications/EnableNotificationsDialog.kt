/*
 * Shows a dialog that asks the user to enable or disable notifications. The layout's data binding
 * calls onEnable or onDisable, and a cancel (back press or outside tap) goes through onCancel.
 * Each path passes the choice to the Callback only if one has been assigned, then dismisses the
 * dialog. If no callback is assigned before the user acts, the choice is silently dropped.
 */
package se.torlenor.android.v2.sections.notifications

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import se.torlenor.android.R
import se.torlenor.android.databinding.EnableNotificationsBinding

class EnableNotificationsDialog : DialogFragment() {
    companion object {
        const val TAG = "consentDialog"
    }

    /**
     * This stays unset unless it is assigned from outside, which is why every handler checks
     * isInitialized before calling it.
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
    ): View? {
        val view = inflater.inflate(R.layout.enable_notifications, container)
        val binding = EnableNotificationsBinding.bind(view)
        binding.handlers = this

        // This removes the dialog's title bar. Window features must be requested before content is
        // attached, so this belongs in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return view
    }

    fun onEnable() {
        if (::callback.isInitialized) {
            callback.onEnable()
        }
        dismiss()
    }

    fun onDisable() {
        if (::callback.isInitialized) {
            callback.onDisable()
        }
        dismiss()
    }

    interface Callback {
        /** Called when user presses disable notifications */
        fun onDisable()

        /** Called when user presses enable notifications */
        fun onEnable()

        /** Called when user cancels the dialog */
        fun onCancel()
    }
}
