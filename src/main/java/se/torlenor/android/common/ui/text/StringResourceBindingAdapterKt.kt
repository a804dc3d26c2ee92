/*
 * Data binding adapters that set a TextView's text from one StringResource or from a list of them,
 * resolved with the view's context resources. A null binding value sets the text to null.
 */
@file:JvmName("StringResourceBindingAdapterKt")

package se.torlenor.android.common.ui.text

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("set_string_resource")
fun setStringResource(textView: TextView, stringResource: StringResource?) {
    textView.text = stringResource?.asString(textView.context.resources)
}

@BindingAdapter("set_string_resources")
fun setStringResources(textView: TextView, stringResources: List<StringResource>?) {
    textView.text = stringResources?.asString(textView.context.resources)
}
