/*
 * Builds an AlertDialog that hosts a Usercentrics UCSDKView and keeps it in dialog until it is
 * dismissed. showDialog passes the view a SdkListState holding a reference to dismissDialog, so
 * the view itself can close the dialog. createDialog builds the dialog and sizes its window to
 * full width with content height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

import com.usercentrics.sdk.ui.components.sdk.UCSDKView
import com.usercentrics.sdk.ui.extensions.isActivityFinishingOrDestroyed
import com.usercentrics.sdk.ui.extensions.themed
import com.usercentrics.sdk.ui.theme.e

internal class UsercentricsDialogController(
    val theme: e,
    val sdkButtonInfo: PredefinedButtonInfo
) {
    /**
     * Readable from outside but only set here: showDialog assigns it and dismissDialog clears it.
     */
    var dialog: AlertDialog? = null
        private set

    private fun createDialog(context: Context, view: View): AlertDialog {
        val builder = AlertDialog.Builder(context, Styles.DialogBaseTheme).apply {
            d(true)
            p(view)
            a()
        }
        // The layout is applied to the built dialog's window. The safe call skips this step when
        // there is no window.
        return builder.q().apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun dismissDialog() {
        val localContext = dialog?.context
        // dismiss is skipped when the dialog's context belongs to an activity that is finishing or
        // destroyed, but the reference below is cleared in every case.
        if (localContext != null && !isActivityFinishingOrDestroyed(localContext)) {
            dialog?.dismiss()
        }
        dialog = null
    }

    fun showDialog(context: Context) {
        dialog = createDialog(
            context,
            UCSDKView(
                context.themed(),
                theme,
                SdkListState(
                    sdkButtonInfo = sdkButtonInfo,
                    dismissDialog = ::dismissDialog
                )
            )
        )
    }
}
