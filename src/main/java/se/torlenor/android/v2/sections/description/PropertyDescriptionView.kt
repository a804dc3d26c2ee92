/*
 * Collapsible description text. After the text is set and laid out, the view reads the wrapped
 * line count. If the text reaches the configured line limit, the view clips it to that many lines
 * and shows a "show full text" button and a bottom gradient. Tapping the text or the button
 * animates the height once from the clipped size to the measured full height, hides the button and
 * gradient, and calls the optional expand callback. isExpanded and isInitialized limit expansion
 * and measurement setup to the first time each happens.
 */
package se.torlenor.android.v2.sections.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.show
import se.torlenor.android.databinding.ProjectDescriptionViewBinding

class PropertyDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    internal val binding: ProjectDescriptionViewBinding =
        ProjectDescriptionViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Texts with at least this many lines are collapsed.
     */
    private val initMaxLines = resources.getInteger(R.integer.property_description_lines)
    private var isExpanded = false
    private var isInitialized = false
    private var onExpandAction: (() -> Unit)? = null

    /**
     * Sets the text view's layout height on every animation frame, moving linearly from its
     * current height to targetHeight. The gradient visibility changes at once, before the
     * animation runs.
     */
    private fun animateFullDescriptionToggling(targetHeight: Int, visibility: Int) {
        val startingHeight = binding.projectDescription.height
        val diff = targetHeight - startingHeight

        binding.infoBottomGradient.visibility = visibility

        val anim = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                with(binding.projectDescription) {
                    val newHeight =
                        (startingHeight + diff * interpolatedTime).toInt()
                    layoutParams.height = newHeight
                    requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        val px = binding.root.context.resources.displayMetrics.density
        // The duration is the target height in dp, used as milliseconds. For example, 900 px at
        // density 3.0 gives 300 ms.
        val duration = targetHeight.div(px)

        anim.duration = duration.toLong()
        binding.projectDescription.startAnimation(anim)
    }

    private fun expand(targetHeight: Int) {
        with(binding) {
            animateFullDescriptionToggling(targetHeight, View.INVISIBLE)
            btnShowFullText.visibility = View.GONE
        }
    }

    /**
     * Only the first call expands and fires onExpandAction. Nothing resets isExpanded, so later
     * taps do nothing.
     */
    private fun toggleFullDescription(expandedHeight: Int) {
        if (!isExpanded) {
            isExpanded = true
            expand(expandedHeight)
            this@PropertyDescriptionView.onExpandAction?.invoke()
        }
    }

    /**
     * Called once the text has been laid out. A line count equal to the limit also collapses. For
     * example, a limit of 4 with a lineHeight of 50 clips the view to 200 px.
     */
    internal fun updateDescriptionTextView(bodyLines: Int, lineHeight: Int) {
        if (bodyLines >= initMaxLines) {
            // This is read before the height changes, so it holds the full unclipped height that
            // later becomes the expand target.
            val bodyHeight = binding.projectDescription.height
            binding.projectDescription.apply {
                height =
                    initMaxLines.times(lineHeight)
                requestLayout()
            }
            binding.projectDescription.setOnClickListener {
                toggleFullDescription(bodyHeight)
            }

            binding.btnShowFullText.apply {
                show()
                setOnClickListener {
                    toggleFullDescription(bodyHeight)
                }
            }

            binding.infoBottomGradient.apply {
                show()
            }
        }
    }

    fun inflateDescription(description: String) {
        binding.projectDescription.text = description
        with(binding.projectDescription) {
            // If the text view still needs layout, measuring waits for the next layout change.
            // Otherwise, the global layout listener is registered directly.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) addOnLayoutChangeListener(object :
                OnLayoutChangeListener {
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
                    // Removed first so that this callback handles only a single layout change.
                    v.removeOnLayoutChangeListener(this)
                    if (!isInitialized) {
                        isInitialized = true
                        binding.projectDescription.viewTreeObserver.addOnGlobalLayoutListener(
                            object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    // lineCount and lineHeight are read after a layout pass, when
                                    // the text has been wrapped to the view's width.
                                    updateDescriptionTextView(
                                        binding.projectDescription.lineCount,
                                        binding.projectDescription.lineHeight
                                    )
                                }
                            })
                    }
                }
            })
            else if (!isInitialized) {
                isInitialized = true
                binding.projectDescription.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        updateDescriptionTextView(
                            binding.projectDescription.lineCount,
                            binding.projectDescription.lineHeight
                        )
                    }
                })
            }
        }
    }

    /**
     * Only the most recently set action is kept, and it runs at most once, on the first expansion.
     */
    fun setOnExpandAction(onExpandAction: () -> Unit) {
        this.onExpandAction = onExpandAction
    }
}
