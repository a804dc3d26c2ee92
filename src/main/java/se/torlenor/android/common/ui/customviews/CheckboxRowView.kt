/*
 * A checkbox row with a title, an optional summary and an optional icon, inflated from a binding
 * whose inner checkbox holds all the state. Each change of that checkbox goes to this view's
 * onCheckedChanged, which passes it to the registered listeners in order. The BindingAdapters
 * object connects the view to data binding. setCheckedValue pushes values in and getChecked reads
 * them back. bindOnCheckedChanged installs a single bound listener that can also fire the
 * inverse-binding callback, which makes two-way binding of isChecked work.
 */
package se.torlenor.android.common.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import resources.R
import databinding.CheckboxRowBinding

/**
 * Lets layouts bind an onCheckedChanged attribute on any CompoundButton straight to its
 * setOnCheckedChangeListener.
 */
@BindingMethods(
    BindingMethod(
        type = CompoundButton::class,
        attribute = "onCheckedChanged",
        method = "setOnCheckedChangeListener"
    )
)
/**
 * Makes isChecked two-way bindable: binding reads it through isChecked after the
 * isCheckedAttrChanged event, which bindOnCheckedChanged wires up.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = CheckboxRowView::class,
        attribute = "isChecked",
        event = "isCheckedAttrChanged",
        method = "isChecked"
    )
)
class CheckboxRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Lazy, so its first use in init inflates the layout and attaches it to this view; the
     * properties below read and write these child views directly.
     */
    private val binding: CheckboxRowBinding by lazy {
        CheckboxRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Listeners that get every checkbox change, in insertion order, each held at most once.
     */
    private val onCheckedChangeListeners = arrayListOf<CompoundButton.OnCheckedChangeListener>()

    /**
     * The listener last installed by bindOnCheckedChanged, kept so the next call can remove it
     * before adding its replacement.
     */
    private var boundListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PreferenceView,
                0, 0
            )

        try {
            // A missing title or summary becomes an empty string, which the setter turns into a
            // hidden text view.
            title = a.getString(R.styleable.PreferenceView_title) ?: ""
            summary = a.getString(R.styleable.PreferenceView_summary) ?: ""
            a.getDrawable(R.styleable.PreferenceView_icon)?.let {
                binding.icon.setImageDrawable(it)
                binding.icon.isVisible = true
            }
        } finally {
            a.recycle()
        }

        // Routes the inner checkbox's changes through onCheckedChanged to every registered
        // listener.
        binding.checkbox.setOnCheckedChangeListener(this)
        binding.row.setOnClickListener {
            // A click anywhere on the row clicks the checkbox, so it toggles and its listeners
            // fire as if the box itself were tapped.
            binding.checkbox.performClick()
        }
    }

    var title: CharSequence
        set(value) {
            binding.title.text = value
            binding.title.isVisible = value.isNotEmpty()
        }
        get() = binding.title.text

    var summary: CharSequence
        set(value) {
            binding.summary.text = value
            binding.summary.isVisible = value.isNotEmpty()
        }
        get() = binding.summary.text

    var isChecked: Boolean
        set(value) {
            binding.checkbox.isChecked = value
        }
        get() = binding.checkbox.isChecked

    fun addOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        // Removing first keeps duplicates out and moves a re-added listener to the end of the call
        // order.
        onCheckedChangeListeners.remove(onCheckedChangeListener)
        onCheckedChangeListeners.add(onCheckedChangeListener)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onCheckedChangeListeners.forEach {
            it.onCheckedChanged(buttonView, isChecked)
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    object BindingAdapters {
        @InverseBindingAdapter(attribute = "isChecked")
        @JvmStatic
        fun getChecked(checkboxRowView: CheckboxRowView): Boolean {
            return checkboxRowView.isChecked
        }

        @BindingAdapter(
            value = ["onCheckedChanged", "isCheckedAttrChanged"],
            requireAll = false
        )
        @JvmStatic
        fun bindOnCheckedChanged(
            switchRowView: CheckboxRowView,
            listener: CompoundButton.OnCheckedChangeListener?,
            attrChange: InverseBindingListener?
        ) {
            // Drops the previous bound listener so that repeated binding calls never stack
            // listeners.
            switchRowView.boundListener?.let { switchRowView.onCheckedChangeListeners.remove(it) }
            // With only a plain listener, it is added as is; otherwise a wrapper calls the
            // listener, if any, and then notifies the inverse binding.
            if (attrChange == null && listener != null) {
                switchRowView.boundListener = listener
                switchRowView.addOnCheckedChangeListener(listener)
            } else {
                val wrapper = CompoundButton.OnCheckedChangeListener { button, checked ->
                    dispatchCheckedChanged(listener, attrChange, button, checked)
                }
                switchRowView.boundListener = wrapper
                switchRowView.addOnCheckedChangeListener(wrapper)
            }
        }

        private fun dispatchCheckedChanged(
            listener: CompoundButton.OnCheckedChangeListener?,
            f: InverseBindingListener?,
            button: CompoundButton?,
            checked: Boolean
        ) {
            listener?.onCheckedChanged(button, checked)
            f?.onChange()
        }

        @BindingAdapter("isChecked")
        @JvmStatic
        fun setCheckedValue(checkboxRowView: CheckboxRowView, value: Boolean) {
            // Setting the checkbox fires onCheckedChanged, which notifies the inverse binding and
            // can push the value back here; skipping equal values breaks that cycle.
            val willNotCauseInfiniteLoop = value != checkboxRowView.binding.checkbox.isChecked
            if (willNotCauseInfiniteLoop) {
                checkboxRowView.isChecked = value
            }
        }
    }
}
