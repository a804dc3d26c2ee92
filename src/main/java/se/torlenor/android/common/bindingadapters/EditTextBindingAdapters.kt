/*
 * Lets a layout attach an editor-action listener to an EditText through the onEditorActionListener
 * attribute.
 */
package se.torlenor.android.common.bindingadapters

import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("onEditorActionListener")
fun setOnEditorActionListener(
    editText: EditText,
    onEditorActionListener: TextView.OnEditorActionListener
) {
    editText.setOnEditorActionListener(onEditorActionListener)
}
