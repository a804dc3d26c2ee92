/*
 * Shows a preference row that inflates its layout into itself. Its title and summary come from the
 * PreferenceView styleable attributes. Both properties read and write the inflated TextViews
 * directly, with no state of their own.
 */
package se.torlenor.android.common.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import se.torlenor.android.common.ui.databinding.PreferenceBinding

class PreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the first title assignment in init inflates and attaches the layout.
     */
    private val binding by lazy {
        PreferenceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var summary: CharSequence
        get() = binding.summary.text
        set(value) {
            binding.summary.text = value
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            se.torlenor.android.common.ui.R.styleable.PreferenceView,
            0,
            0
        ).apply {
            try {
                // A missing attribute becomes an empty string, so the non-null properties are
                // always set.
                title = getString(se.torlenor.android.common.ui.R.styleable.PreferenceView_title) ?: ""
                summary = getString(se.torlenor.android.common.ui.R.styleable.PreferenceView_summary) ?: ""
            } finally {
                // recycle runs in finally, so the TypedArray is returned even if reading an
                // attribute throws.
                recycle()
            }
        }
    }
}
