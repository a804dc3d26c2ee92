/*
 * Extends the autocomplete text field so data binding can attach behaviour to it. Back-key
 * releases go to onKeyPreImeListener, editor actions run a callback and then clear the field, and
 * a text watcher pushes every edit into the view model's searchLocationsSubject. The watcher is
 * kept on the view so that the onCleared binding can detach it later, which works only after the
 * searchViewModel binding has run. The autoCompleteAdapter binding installs
 * AutocompleteLocationAdapter as the source of suggestions.
 */
package se.torlenor.android.search.location

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.databinding.BindingAdapter
import se.torlenor.android.R
import se.torlenor.android.common.extensions.clearText
import se.torlenor.android.search.SearchViewModel

class ExtendedAutoCompleteTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Holds the watcher added by setTextWatcher. Each call replaces it, so onCleared can only
     * remove the most recent one.
     */
    private var textWatcher: TextWatcher? = null
    var onKeyPreImeListener: OnKeyPreImeListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is reported. Returning false leaves the event
        // unconsumed, so the usual back handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onKeyPreImeListener?.onBackPressed(this)
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    interface OnKeyPreImeListener {
        fun onBackPressed(autoCompleteTextView: ExtendedAutoCompleteTextView)
    }

    @Suppress("unused")
    object BindingAdapters {

        @BindingAdapter("onKeyPreImeListener")
        @JvmStatic
        fun setOnKeyPreImeListener(autoCompleteTextView: ExtendedAutoCompleteTextView, onKeyPreImeListener: OnKeyPreImeListener) {
            autoCompleteTextView.onKeyPreImeListener = onKeyPreImeListener
        }

        @BindingAdapter("onEditorActionListener")
        @JvmStatic
        fun setOnEditorActionListener(autoCompleteTextView: ExtendedAutoCompleteTextView, block: () -> Unit) {
            autoCompleteTextView.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    block()
                    autoCompleteTextView.clearText()
                }
                false
            }
        }

        @BindingAdapter("autoCompleteAdapter")
        @JvmStatic
        fun setAutoCompleteAdapter(autoCompleteTextView: ExtendedAutoCompleteTextView,
                                   autocompleteLocationAdapter: AutocompleteLocationAdapter) {
            autoCompleteTextView.setAdapter(autocompleteLocationAdapter)
        }

        @BindingAdapter("searchViewModel")
        @JvmStatic
        fun setTextWatcher(autoCompleteTextView: ExtendedAutoCompleteTextView, searchViewModel: SearchViewModel) {
            autoCompleteTextView.textWatcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the view's whole current text, not just the changed range, so every
                    // keystroke emits the full query.
                    searchViewModel.searchLocationsSubject.onNext(autoCompleteTextView.text.toString())
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            }
            autoCompleteTextView.addTextChangedListener(autoCompleteTextView.textWatcher)
        }

        @BindingAdapter("onCleared")
        @JvmStatic
        fun onCleared(autoCompleteTextView: ExtendedAutoCompleteTextView, onCleared: Boolean) {
            val watcher = autoCompleteTextView.textWatcher
            // Does nothing when the flag is false or when no watcher was ever set.
            if (watcher != null && onCleared) autoCompleteTextView.removeTextChangedListener(watcher)
        }

        @BindingAdapter("clearFocus")
        @JvmStatic
        fun clearInputFocus(autoCompleteTextView: ExtendedAutoCompleteTextView, clearInputFocus: Boolean) {
            // false leaves focus as it is; this binding never requests focus.
            if (clearInputFocus) autoCompleteTextView.clearFocus()
        }
    }
}
