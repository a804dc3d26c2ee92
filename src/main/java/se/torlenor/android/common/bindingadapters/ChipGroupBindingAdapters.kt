/*
 * Fills ChipGroups with chips built from data-bound lists. Plain info strings become
 * non-interactive chips. Label objects are filtered by category, capped at a count, and inflated
 * from a layout that depends on category and identifier. When the group holds more chips than a
 * resource-defined limit, a one-shot layout listener hides the trailing chips that do not fit
 * inside the group.
 */
package se.torlenor.android.common.bindingadapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.graphics.TypefaceCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isFullyVisible
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.LabelCategory
import se.torlenor.android.core.network.dtos.LabelIdentifier
import se.torlenor.android.databinding.InfoChipBinding
import se.torlenor.android.databinding.LabelPremiumPlusChipBinding

/**
 * A null or empty list leaves the group's existing chips in place. Any other list replaces all
 * children.
 */
@BindingAdapter("infoChips")
fun addInfoChips(view: ChipGroup, infoChips: List<String>?) =
    infoChips?.let { labels ->
        if (labels.isNotEmpty()) {
            view.removeAllViews()
            labels.forEach {
                val binding: InfoChipBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.info_chip, null, false)
                binding.chip.text = it
                // These chips are display-only and react to neither taps nor checking.
                binding.chip.isClickable = false
                binding.chip.isCheckable = false
                view.addView(binding.root)
            }
        }
    }

@BindingAdapter(value = ["labels", "labelCount", "showFeatureLabels", "onLabelClickedListener"], requireAll = false)
fun setLabels(view: ChipGroup, labels: List<Label>?, labelCount: Int?, showFeatureLabels: Boolean?, onClickedListener: OnLabelClickedListener?) {
    // All three inputs are needed, and a missing one returns before the old chips are cleared. A
    // null listener is allowed.
    if (labels.isNullOrEmpty() || labelCount == null || showFeatureLabels == null) {
        return
    }
    view.removeAllViews()

    // The count is applied after filtering. For example, with [FEATURE, PRODUCT, TYPE], a count of
    // 2 and showFeatureLabels false, the PRODUCT and TYPE chips are shown.
    labels
        .asSequence()
        .filterNotNull()
        .filter {
            (it.category == LabelCategory.PRODUCT) || (it.category == LabelCategory.TYPE) || ((it.category == LabelCategory.FEATURE) && showFeatureLabels)
        }
        .take(labelCount)
        .forEach { label ->
            val viewChip: ViewDataBinding = when (label.category) {
                LabelCategory.PRODUCT -> {
                    when (label.identifier) {
                        // PREMIUM and PLUS get their own layout and a bold typeface. They become
                        // clickable only when a listener exists, and a click reports the
                        // identifier.
                        LabelIdentifier.PREMIUM, LabelIdentifier.PLUS -> {

                            val premiumPlusChipBinding: LabelPremiumPlusChipBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(view.context),
                                    R.layout.label_premium_plus_chip,
                                    view,
                                    false
                                )
                            val chip = premiumPlusChipBinding.root.findViewById<Chip>(R.id.chip)
                            chip.typeface = TypefaceCompat.create(chip.context, chip.typeface, Typeface.BOLD)
                            onClickedListener?.let { onLabelClick ->
                                chip.isEnabled = true
                                chip.isClickable = true
                                chip.isCheckable = false
                                chip.setOnClickListener {
                                    onLabelClick.onLabelClicked(label.identifier)
                                }
                            }
                            premiumPlusChipBinding
                        }
                        else -> DataBindingUtil.inflate(
                            LayoutInflater.from(view.context),
                            R.layout.label_chip,
                            view,
                            false
                        )
                    }
                }
                LabelCategory.FEATURE -> DataBindingUtil.inflate(
                    LayoutInflater.from(view.context),
                    R.layout.label_chip,
                    view,
                    false
                )
                LabelCategory.TYPE -> DataBindingUtil.inflate(
                    LayoutInflater.from(view.context),
                    R.layout.label_type_chip,
                    view,
                    false
                )
                else -> throw NotImplementedError("Label $label not implemented\"")
            }

            // Every layout used here must contain a Chip with id chip. The topmost view of the
            // inflated layout is the one added to the group.
            val chip = viewChip.root.findViewById<Chip>(R.id.chip)
            chip.text = label.text
            view.addView(chip.rootView)
        }

    // The limit doubles as the start of the visibility check. With a limit of 3 and 5 children,
    // indices 2 to 4 are tested.
    val labelLimitMedium = view.resources.getInteger(R.integer.label_count_property_item_medium)
    if (view.childCount > labelLimitMedium) { // after layout, hide chips that are not fully visible
        val vto = view.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // The listener removes itself so the pass runs once per binding. The observer
                    // is fetched again, and an exception from removal is ignored so the visibility
                    // loop still runs.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: IllegalStateException) {
                }

                for (index in (labelLimitMedium - 1 until view.childCount)) {
                    val child = view.getChildAt(index)
                    // INVISIBLE keeps the chip's space, so the layout does not reflow after the
                    // pass.
                    child.visibility = if (child.isFullyVisible(view)) View.VISIBLE else View.INVISIBLE
                }
            }
        })
    }
}
