package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import se.torlenor.android.R

/**
 * The error dialogs that screens implementing ErrorView show: the given message with an OK button,
 * or the service-unavailable prompt. A fragment that is no longer attached shows nothing.
 */
object ErrorDialogs {

    @JvmStatic
    fun showDefaultError(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok, null)
            .show()
    }

    @JvmStatic
    fun showDefaultError(fragment: Fragment, message: String?) {
        fragment.context?.let { showDefaultError(it, message) }
    }

    @JvmStatic
    fun showServiceUnavailableError(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.service_unavailable_prompt_title)
            .setMessage(R.string.service_unavailable_prompt_message)
            .setPositiveButton(R.string.service_unavailable_prompt_button_text, null)
            .show()
    }

    @JvmStatic
    fun showServiceUnavailableError(fragment: Fragment) {
        fragment.context?.let { showServiceUnavailableError(it) }
    }
}
