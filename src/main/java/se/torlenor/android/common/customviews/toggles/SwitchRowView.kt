/*
 * A ConstraintLayout row that hosts a Compose switch and exposes its checked state to data
 * binding. The state lives in _enabledState. The Compose content collects it, setChecked and the
 * binding setter write it, and CheckedChangeCallback writes it and then calls onCheckedChanged,
 * which passes the change to every registered listener. Only user toggles reach the listeners,
 * because the setters change the flow silently. BindingAdapters supports two-way binding: the
 * inverse adapter reads the flow, and the listener adapter keeps one binding-owned listener that
 * can also fire the inverse-binding change event.
 */
package se.torlenor.android.common.customviews.toggles

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import resources.R.styleable as Styleable

import se.torlenor.android.ui.nest.theme.NestApp

/**
 * View used in the preferences.
 */
@InverseBindingMethods(
    value = [InverseBindingMethod(
        attribute = "isChecked",
        event = "isCheckedAttrChanged",
        method = "isChecked",
        type = SwitchRowView::class
    )]
)
@BindingMethods(
    value = [BindingMethod(
        attribute = "onCheckedChanged",
        method = "setOnCheckedChangeListener",
        type = CompoundButton::class
    )]
)
class SwitchRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {
    /**
     * The first access, in init, inflates the layout and attaches it to this view.
     */
    private val binding by lazy(BindingInflater(context, this))
    internal val _enabledState = MutableStateFlow(false)

    val enabledState: StateFlow<Boolean> = _enabledState.asStateFlow()

    /**
     * Listeners are called in the order they were registered.
     */
    private val onCheckedChangeListeners = mutableListOf<android.widget.CompoundButton.OnCheckedChangeListener>()

    /**
     * Listener most recently added by the binding adapter, replaced on the next binding run.
     */
    private var bindingListener: android.widget.CompoundButton.OnCheckedChangeListener? = null

    init {
        // The TypedArray must be recycled, which the finally block does even when setContent
        // throws.
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, Styleable.PreferenceView, 0, 0)
        try {
            val title = styledAttrs.getString(Styleable.PreferenceView_title)
            val summary = styledAttrs.getString(Styleable.PreferenceView_summary)
            val drawableId = styledAttrs.getResourceId(Styleable.PreferenceView_icon, -1)

            binding.composeView.setContent {
                // collectAsStateWithLifecycle turns the flow into Compose State, so setChecked and
                // binding writes redraw the switch.
                val checked = enabledState.collectAsStateWithLifecycle()
                NestApp {
                    SwitchRowContent(title, drawableId, summary, checked, this@SwitchRowView)
                }
            }
        } finally {
            styledAttrs.recycle()
        }
    }

    fun addOnCheckedChangeListener(listener: android.widget.CompoundButton.OnCheckedChangeListener) {
        // Removing before adding means a listener that is already registered moves to the end
        // instead of being registered twice, so each listener is called once per change.
        onCheckedChangeListeners.remove(listener)
        onCheckedChangeListeners.add(listener)
    }

    fun isChecked(): Boolean = _enabledState.value

    /**
     * buttonView is null when the call comes from CheckedChangeCallback, because no CompoundButton
     * is involved.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onCheckedChangeListeners.forEach { listener ->
            listener.onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * This only updates the flow and the displayed switch. It does not call onCheckedChanged.
     */
    fun setChecked(value: Boolean) {
        _enabledState.value = value
    }

    object BindingAdapters {
        @InverseBindingAdapter(attribute = "isChecked")
        @JvmStatic
        fun getChecked(switchRowView: SwitchRowView): Boolean {
            return switchRowView.enabledState.value
        }

        @BindingAdapter(
            value = ["onCheckedChanged", "isCheckedAttrChanged"],
            requireAll = false
        )
        @JvmStatic
        fun bindOnCheckedChanged(
            switchRowView: SwitchRowView,
            listener: android.widget.CompoundButton.OnCheckedChangeListener?,
            isCheckedAttrChange: InverseBindingListener?
        ) {
            // The previous binding-owned listener is removed first, so repeated binding runs
            // replace it instead of stacking copies.
            switchRowView.bindingListener?.let { switchRowView.onCheckedChangeListeners.remove(it) }
            // With only onCheckedChanged bound, the listener is registered directly. With
            // isCheckedAttrChanged bound (two-way isChecked), a wrapper calls the listener if one
            // exists and then onChange(), so binding reads the new value through getChecked.
            if (isCheckedAttrChange == null && listener != null) {
                switchRowView.bindingListener = listener
                switchRowView.addOnCheckedChangeListener(listener)
            } else {
                val wrapper = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                    listener?.onCheckedChanged(compoundButton, isChecked)
                    isCheckedAttrChange?.onChange()
                }
                switchRowView.bindingListener = wrapper
                switchRowView.addOnCheckedChangeListener(wrapper)
            }
        }

        @BindingAdapter("isChecked")
        @JvmStatic
        fun setChecked(switchRowView: SwitchRowView, value: Boolean) {
            // This writes the flow directly, like setChecked, so a value pushed by binding does
            // not call the listeners or trigger isCheckedAttrChanged.
            switchRowView._enabledState.value = value
        }
    }
}
