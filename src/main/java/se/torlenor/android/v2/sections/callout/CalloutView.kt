/*
 * Custom view that inflates the callout layout into itself and puts a caller-supplied date text
 * into it.
 */
package se.torlenor.android.v2.sections.callout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.databinding.CalloutViewBinding

@AndroidEntryPoint
class CalloutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_CalloutView(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Passing this as the parent with attachToRoot true makes the layout this view's child at
     * construction, so the binding is ready before inflateShowing is called.
     */
    private val binding = DataBindingUtil.inflate<CalloutViewBinding>(
        LayoutInflater.from(getContext()), R.layout.callout_view, this, true
    )

    fun inflateShowing(dateString: String) {
        binding.date.text = dateString
    }

}
