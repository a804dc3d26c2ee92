/*
 * Shows the cookie storage information in an AlertDialog and tears it down again. showDialog
 * builds the content view with a view model whose callback calls dismissDialog, then keeps the
 * built dialog in the dialog field, which dismissDialog later reads and clears.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import com.usercentrics.sdk.ui.components.cookie.UCCookiesView
import com.usercentrics.sdk.ui.components.cookie.UCCookiesViewModelImpl
import com.usercentrics.sdk.ui.extensions.isActivityFinishingOrDestroyed
import com.usercentrics.sdk.ui.extensions.themed

class UsercentricsDialogPresenter(
    private val theme: com.usercentrics.sdk.ui.theme.e,
    private val storageInformation: StorageInfoButton
) {
    private var dialog: AlertDialog? = null

    fun showDialog(context: Context) {
        val dialogContentView = UCCookiesView(
            context.themed(),
            theme,
            UCCookiesViewModelImpl(
                storageInformation,
                { dismissDialog() }
            )
        )
        dialog = createDialog(context, dialogContentView)
    }

    fun dismissDialog() {
        // Dismisses only while the dialog's context is not a finishing or destroyed activity, but
        // clears the field in every case, so a repeat call does nothing.
        dialog?.context?.let { context ->
            context.run {
                if (!context.isActivityFinishingOrDestroyed()) {
                    dialog?.dismiss()
                }
            }
        }
        dialog = null
    }

    private fun createDialog(context: Context, view: View): AlertDialog {
        val builder = AlertDialog.Builder(context, ThemeStyles.DialogBaseTheme)
        builder.apply {
            d(true)
            p(view)
            a()
        }
        val dialog = builder.q()

        // Set once the dialog is built, the window spans the full width and wraps its content's
        // height.
        dialog.window?.setLayout(
            MATCH_PARENT,
            WRAP_CONTENT
        )

        return dialog
    }


}
