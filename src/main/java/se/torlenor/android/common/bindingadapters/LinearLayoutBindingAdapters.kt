/*
 * Passes the errorText binding value straight to the TextInputLayout's error, so null clears it.
 */
package se.torlenor.android.common.bindingadapters

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
  view.error = errorMessage
}
