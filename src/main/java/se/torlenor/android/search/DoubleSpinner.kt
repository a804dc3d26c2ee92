/*
 * Pairs two spinners over the same items as a range picker. Each spinner's selection moves the
 * other adapter's allowed range start or end. Position 0 counts as "nothing chosen", and the close
 * icon shows whenever either side is off 0. setData must run first: it creates both adapters,
 * stores the listener and the order flag, and installs the selection listeners that the lazy
 * adapter casts and the lateinit listener depend on.
 */
package se.torlenor.android.search

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import se.torlenor.android.R
import se.torlenor.android.common.customviews.SingleSelectItem
import se.torlenor.android.common.ui.extensions.hideAnimate
import se.torlenor.android.common.ui.extensions.showAnimate

class DoubleSpinner<T>  @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * This is cast once, on first access, so rightSpinner must already hold a DoubleSpinnerAdapter
     * by then.
     */
    private val rightSpinnerAdapter by lazy { rightSpinner.adapter as DoubleSpinnerAdapter<T> }
    private val leftSpinnerAdapter by lazy { leftSpinner.adapter as DoubleSpinnerAdapter<T> }

    /**
     * When true, the left choice caps the right range's end instead of setting its start, and the
     * right choice sets the left start.
     */
    private var reverseOrder = false
    /**
     * This is assigned in setData, and any selection callback that fires before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onDoubleItemSelectedListener: OnDoubleItemSelectedListener

    /**
     * These lookups search this view's children, so they work only after the inflate in init.
     */
    private val leftSpinner: Spinner by lazy { findViewById<Spinner>(R.id.leftSpinner) }
    private val rightSpinner: Spinner by lazy { findViewById<Spinner>(R.id.rightSpinner) }
    private val closeSpinner: ImageView by lazy { findViewById<ImageView>(R.id.closeSpinner) }
    private val spinnerBox: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.spinner_box) }

    init {
        // This must come before closeSpinner and spinnerBox are touched below, because their lazy
        // lookups need the inflated layout.
        inflate(context, R.layout.double_spinner, this)

        // The close icon starts hidden and transparent, matching both spinners at position 0.
        closeSpinner.visibility = View.GONE
        closeSpinner.alpha = 0f
        // Size changes inside the box animate, but newly appearing views do not.
        spinnerBox.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            disableTransitionType(LayoutTransition.APPEARING)
        }
    }

    /**
     * Each selection narrows the opposite adapter's range and then reports whether any value is
     * chosen.
     */
    fun setupListeners() {
        leftSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                rightSpinnerAdapter.apply {
                    if (reverseOrder) {
                        setAllowedRangeStart(0)
                        // Position 0 lifts the cap back to count. In reverse order, choosing left
                        // position 3 gives the right adapter start 0 and end 3.
                        if (position == 0) {
                            setAllowedRangeEnd(this.count)
                        } else {
                            setAllowedRangeEnd(position)
                        }
                    } else {
                        // In normal order, left position 2 makes 2 the right range start.
                        setAllowedRangeStart(position)
                    }
                }
                // Both at 0 means nothing is chosen, so the listener gets false and the icon
                // hides. Otherwise it gets true and the icon shows.
                if (leftSpinner.selectedItemPosition == 0 && rightSpinner.selectedItemPosition == 0) {
                    onDoubleItemSelectedListener.onItemSelected(false , this@DoubleSpinner)
                    closeSpinner.hideAnimate()
                } else {
                    onDoubleItemSelectedListener.onItemSelected(true , this@DoubleSpinner)
                    closeSpinner.showAnimate()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // This restores the right start to 0, and in reverse order the end to count.
                rightSpinnerAdapter.apply {
                    setAllowedRangeStart(0)
                    if (reverseOrder) {
                        setAllowedRangeEnd(this.count)
                    }
                }
            }
        }

        rightSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                leftSpinnerAdapter.apply {
                    if (reverseOrder) {
                        // In reverse order, right position 0 reopens the whole left range, and any
                        // other position, for example 4, becomes the left start.
                        if (position == 0) {
                            setAllowedRangeEnd(this.count)
                            setAllowedRangeStart(0)
                        } else {
                            setAllowedRangeStart(position)
                        }
                    } else {
                        // In normal order, right position 5 caps the left end at 5, and position 0
                        // resets the end to count.
                        if (position == 0) {
                            setAllowedRangeEnd(this.count)
                        } else {
                            setAllowedRangeEnd(position)
                        }
                    }
                }
                if (leftSpinner.selectedItemPosition == 0 && rightSpinner.selectedItemPosition == 0) {
                    onDoubleItemSelectedListener.onItemSelected(false , this@DoubleSpinner)
                    closeSpinner.hideAnimate()
                } else {
                    onDoubleItemSelectedListener.onItemSelected(true , this@DoubleSpinner)
                    closeSpinner.showAnimate()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                leftSpinnerAdapter.apply {
                    // The left end always goes back to count, and the start is reset only in
                    // reverse order.
                    setAllowedRangeEnd(this.count)
                    if (reverseOrder) {
                        setAllowedRangeStart(0)
                    }
                }
            }
        }
    }

    /**
     * This moves both spinners to 0 without animation but leaves both adapter ranges as they are,
     * unlike clearSelection.
     */
    fun resetSelection() {
        leftSpinner.setSelection(0, false)
        leftSpinner.isSelected = false
        rightSpinner.setSelection(0, false)
        rightSpinner.isSelected = false
    }

    /**
     * Unlike resetSelection, this also resets both ranges and hides the icon at once instead of
     * animating it.
     */
    fun clearSelection() {
        (leftSpinner.adapter as DoubleSpinnerAdapter<*>).resetRange()
        leftSpinner.setSelection(0, false)
        leftSpinner.isSelected = false
        (rightSpinner.adapter as DoubleSpinnerAdapter<*>).resetRange()
        rightSpinner.setSelection(0, false)
        rightSpinner.isSelected = false
        closeSpinner.visibility = View.GONE
    }

    /**
     * Both adapters share the same items list but get their own title.
     */
    fun setAdapters(items: List<SingleSelectItem<T>>, leftTitle: String, rightTitle: String) {
        leftSpinner.adapter = DoubleSpinnerAdapter(items, leftTitle)
        rightSpinner.adapter = DoubleSpinnerAdapter(items, rightTitle)
    }

    /**
     * This returns null when there is no selection or the selected item is not a SingleSelectItem.
     */
    fun getLeftValue(): T? {
        return (leftSpinner.selectedItem as? SingleSelectItem<T>)?.value
    }

    fun getRightValue(): T? {
        return (rightSpinner.selectedItem as? SingleSelectItem<T>)?.value
    }

    fun setData(data: ArrayList<SingleSelectItem<T>>,
                leftDefaultTitle: String,
                rightDefaultTitle: String,
                onDoubleItemSelectedListener: OnDoubleItemSelectedListener,
                reverseOrder: Boolean = false) {
        // The listener is stored before setupListeners installs callbacks that call it.
        this.onDoubleItemSelectedListener = onDoubleItemSelectedListener
        setAdapters(data, leftDefaultTitle, rightDefaultTitle)
        this.reverseOrder = reverseOrder
        // A close tap zeroes both sides and reports onItemClear, not onItemSelected.
        closeSpinner.setOnClickListener {
            resetSelection()
            this.onDoubleItemSelectedListener.onItemClear(this)
        }
        setupListeners()
    }

    /**
     * A non-null value narrows the right range just as a left pick does, while null selects 0 and
     * leaves the right range alone.
     */
    fun setLeftValue(value: T?) {
        if (value == null) {
            leftSpinner.setSelection(0, false)
        } else {
            val position = leftSpinnerAdapter.getItemPosition(value)
            leftSpinner.setSelection(position, false)
            if (reverseOrder) {
                rightSpinnerAdapter.setAllowedRangeEnd(position)
            } else {
                rightSpinnerAdapter.setAllowedRangeStart(position)
            }
        }
        // This notifies the right adapter's observers so a changed range shows.
        rightSpinnerAdapter.notifyDataSetChanged()
        // This repeats the icon rule from the selection callbacks but does not call the listener.
        if (leftSpinner.selectedItemPosition == 0 && rightSpinner.selectedItemPosition == 0) {
            closeSpinner.hideAnimate()
        } else  {
            closeSpinner.showAnimate()
        }
        leftSpinner.invalidate()

    }

    /**
     * This mirrors setLeftValue: a right value sets the left start in reverse order, and otherwise
     * the left end.
     */
    fun setRightValue(value: T?) {
        if (value == null) {
            rightSpinner.setSelection(0, false)
        } else {
            val position = rightSpinnerAdapter.getItemPosition(value)
            rightSpinner.setSelection(position, false)
            if (reverseOrder) {
                leftSpinnerAdapter.setAllowedRangeStart(position)
            } else {
                leftSpinnerAdapter.setAllowedRangeEnd(position)
            }
        }
        leftSpinnerAdapter.notifyDataSetChanged()
        if (leftSpinner.selectedItemPosition == 0 && rightSpinner.selectedItemPosition == 0) {
            closeSpinner.hideAnimate()
        } else  {
            closeSpinner.showAnimate()
        }
        rightSpinner.invalidate()
    }

    /**
     * This holds when either spinner is off position 0.
     */
    override fun isSelected(): Boolean {
        return leftSpinner.selectedItemPosition != 0 || rightSpinner.selectedItemPosition != 0
    }
}
