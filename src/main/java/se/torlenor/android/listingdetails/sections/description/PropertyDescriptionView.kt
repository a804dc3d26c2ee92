/*
 * Custom view that shows a description text and, when it reaches the configured line limit, clamps
 * it to that many lines with a gradient and an info button. Tapping the text or the button
 * animates it back to its full height once and runs the expand action. Setting text waits for
 * layout, then attaches a one-shot global layout listener that reports line metrics to
 * updateCollapsedHeight.
 */
package se.torlenor.android.listingdetails.sections.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import ui.R
import kotlin.jvm.JvmOverloads
import databinding.PropertyDescriptionViewBinding
import extensions.show

class PropertyDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Line limit from resources; reaching it, not only exceeding it, triggers collapsing.
     */
    private val maxLines = resources.getInteger(R.integer.property_description_lines)

    internal val binding =
        PropertyDescriptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var expandAction: (() -> Unit)? = null
    private var expanded = false
    private var layoutListenerAttached = false

    fun setOnExpandAction(onExpandAction: () -> Unit) {
        expandAction = onExpandAction
    }

    fun setDescription(description: String) {
        binding.projectDescription.text = description
        // Line count is only valid after layout, so attach now if laid out with no pending layout,
        // else after the next layout change.
        if (ViewCompat.isLaidOut(binding.projectDescription) && !binding.projectDescription.isLayoutRequested) {
            attachLineCountListener()
        } else {
            binding.projectDescription.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    attachLineCountListener()
                }
            })
        }
    }

    private fun attachLineCountListener() {
        // The flag is never cleared, so at most one line-count listener is attached per view.
        if (!layoutListenerAttached) {
            layoutListenerAttached = true
            binding.projectDescription.viewTreeObserver.addOnGlobalLayoutListener(
                LineCountLayoutListener(
                    this
                )
            )
        }
    }

    internal fun updateCollapsedHeight(lineCount: Int, height: Int) {
        if (lineCount >= maxLines) {
            // Full height is captured before clamping and becomes the expansion target, e.g.
            // maxLines 5 and lineHeight 40 clamp to 200 px.
            val currentHeight = binding.projectDescription.height
            binding.projectDescription.apply {
                setHeight(maxLines * height)
                requestLayout()
                setOnClickListener { expandAnimatedIfNeeded(currentHeight) }
            }

            binding.infoButton.apply {
                show()
                setOnClickListener { expandAnimatedIfNeeded(currentHeight) }
            }

            binding.infoBottomGradient.show()
        }
    }

    private fun collapse(initialHeight: Int) {
        val infoIcon = binding.infoButton
        animateHeight(initialHeight, View.INVISIBLE)
        infoIcon.visibility = View.GONE
    }

    private fun expandAnimatedIfNeeded(initialHeight: Int) {
        // Guard makes expansion happen once even though both the text and the button carry the
        // click handler.
        if (!expanded) {
            expanded = true
            collapse(initialHeight)
            expandAction?.invoke()
        }
    }

    private fun animateHeight(initialHeight: Int, visibility: Int) {
        // Animates from the current, clamped height; the delta is positive when growing back.
        val prevHeight = binding.projectDescription.height
        binding.infoBottomGradient.visibility = visibility
        HeightAnimation(
            binding,
            prevHeight,
            initialHeight - prevHeight
        ).apply {
            duration =
                (initialHeight / binding.root.context.resources.displayMetrics.density).toLong()
            binding.projectDescription.startAnimation(this)
        }
    }
}
