/*
 * Shows or hides the soft keyboard for the given view, or for the activity's focused view when
 * none is given; with neither, both functions do nothing and return null.
 */
package se.torlenor.android.common.ui.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard(view: View? = null) =
    (view ?: currentFocus)?.let { v ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.windowToken, 0)
    }

fun Activity.showKeyboard(view: View? = null) =
    (view ?: currentFocus)?.let { v ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { manager ->
            with(v) {
                requestFocus()
                // toggleSoftInput flips the keyboard's current state rather than forcing it open.
                manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
        }
    }
