package se.torlenor.android.listingdetails.listing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import unnamed.NestApp

class EnableNotificationsDialog : DialogFragment() {

    interface Callback {
        fun onEnable()

        fun onDisable()
    }

    /**
     * The host sets this after creating the dialog. Until then the handlers below skip the
     * callback.
     */
    lateinit var callback: Callback

    /**
     * The dialog is dismissed in every case, even when no callback has been set.
     */
    private fun onEnable() {
        if (::callback.isInitialized) {
            callback.onEnable()
        }
        dismiss()
    }

    private fun onDisable() {
        if (::callback.isInitialized) {
            callback.onDisable()
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setContent {
            NestApp {
                EnableNotificationsComposeDialog(
                    onDisable = { onDisable() },
                    onEnable = { onEnable() }
                )
            }
        }
    }
}
