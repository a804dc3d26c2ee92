/*
 * Shows a row with a title, a summary, an optional icon and a switch whose checked state supports
 * two-way data binding. A click anywhere on the root is forwarded to the switch. The view is the
 * switch's listener and passes each change on to its own list of listeners. BindingAdapters lets
 * data binding set the state without echoing it, read the state back, and keep one bound listener.
 * That listener calls both a user onCheckedChanged handler and the isCheckedAttrChanged inverse
 * listener.
 */
package se.torlenor.android.common.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import se.torlenor.android.common.ui.R
import se.torlenor.android.common.ui.databinding.SwitchRowBinding

/**
 * Maps the onCheckedChanged layout attribute to setOnCheckedChangeListener on any CompoundButton.
 */
@BindingMethods(
    BindingMethod(
        type = CompoundButton::class,
        attribute = "onCheckedChanged",
        method = "setOnCheckedChangeListener"
    )
)
/**
 * Tells data binding to read isChecked back through the isChecked getter whenever the
 * isCheckedAttrChanged event fires.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = SwitchRowView::class,
        attribute = "isChecked",
        event = "isCheckedAttrChanged",
        method = "isChecked"
    )
)
class SwitchRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    private val binding by lazy {
        SwitchRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            // Empty text hides the TextView with GONE so it takes no space. For example, a row
            // with no summary shows only its title.
            binding.title.visibility = if (value.length > 0) View.VISIBLE else View.GONE
        }

    var summary: CharSequence
        get() = binding.summary.text
        set(value) {
            binding.summary.text = value
            binding.summary.visibility = if (value.length > 0) View.VISIBLE else View.GONE
        }

    var isChecked: Boolean
        get() = binding.rowSwitch.isChecked
        set(value) {
            binding.rowSwitch.isChecked = value
        }

    /**
     * Listeners are called in the order they were added, once per switch change.
     */
    private val onCheckedChangeListeners = java.util.ArrayList<CompoundButton.OnCheckedChangeListener>()

    // The listener most recently registered by the binding adapter, replaced on each rebind.
    private var boundCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    fun addOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        // Removing first means a repeated registration moves the listener to the end instead of
        // adding a second copy that would be called twice.
        onCheckedChangeListeners.remove(listener)
        onCheckedChangeListeners.add(listener)
    }

    init {
        // Reads the same PreferenceView styleable as PreferenceView, plus an icon. The icon is set
        // and made VISIBLE only when a drawable is given.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PreferenceView,
            0,
            0
        ).apply {
            try {
                title = getString(R.styleable.PreferenceView_title) ?: ""
                summary = getString(R.styleable.PreferenceView_summary) ?: ""
                getDrawable(R.styleable.PreferenceView_icon)?.let {
                    binding.icon.setImageDrawable(it)
                    binding.icon.visibility = View.VISIBLE
                }
            } finally {
                recycle()
            }
        }

        // Changes reach outside listeners only through onCheckedChanged below, which fans them out
        // to the list.
        binding.rowSwitch.setOnCheckedChangeListener(this)
        binding.root.setOnClickListener {
            // performClick toggles the switch and fires its listener, just as a tap on the switch
            // itself would.
            binding.rowSwitch.performClick()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onCheckedChangeListeners.forEach { it.onCheckedChanged(buttonView, isChecked) }
    }

    object BindingAdapters {

        @BindingAdapter("isChecked")
        @JvmStatic
        fun setIsCheckedValue(switchRowView: SwitchRowView, value: Boolean) {
            switchRowView.binding.rowSwitch.apply {
                // Skipping an unchanged value stops a rebind from firing onCheckedChanged. That
                // would call the inverse listener and trigger another rebind in a loop.
                if (value != isChecked) {
                    isChecked = value
                }
            }
        }

        @InverseBindingAdapter(attribute = "isChecked")
        @JvmStatic
        fun getIsCheckedValue(switchRowView: SwitchRowView): Boolean = switchRowView.binding.rowSwitch.isChecked

        @BindingAdapter(value = ["onCheckedChanged", "isCheckedAttrChanged"], requireAll = false)
        @JvmStatic
        fun setIsCheckedChangeListener(
            switchRowView: SwitchRowView,
            listener: CompoundButton.OnCheckedChangeListener?,
            attrChange: InverseBindingListener?,
        ) {
            // The previous bound listener is removed first, so each rebind leaves at most one
            // bound entry in the list.
            switchRowView.boundCheckedChangeListener?.let { switchRowView.onCheckedChangeListeners.remove(it) }
            // With an inverse listener, or with no listener at all, a wrapper is built that calls
            // whichever of the two is non-null. A plain listener on its own is added directly. For
            // example, if both are null the wrapper does nothing.
            if (attrChange != null || listener == null) {
                switchRowView.boundCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    notifyCheckedChange(listener, attrChange, buttonView, isChecked)
                }
            } else {
                switchRowView.boundCheckedChangeListener = listener
            }
            switchRowView.boundCheckedChangeListener?.let { switchRowView.addOnCheckedChangeListener(it) }
        }

        private fun notifyCheckedChange(
            listener: CompoundButton.OnCheckedChangeListener?,
            attrChange: InverseBindingListener?,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // The user handler runs before the inverse listener, so it sees the change before data
            // binding reads isChecked back.
            listener?.onCheckedChanged(buttonView, isChecked)
            attrChange?.onChange()
        }
    }
}
