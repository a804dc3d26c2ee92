/*
 * Builds a ConstraintLayout constraint set that places five elements in a single horizontal row
 * across the parent. The object is itself a function over ConstraintSetScope, so it can be passed
 * where a constraint-set lambda is expected. When invoked, it creates references by layout id,
 * applies one constraint class to each element, then joins all five in a chain. Each constraint
 * class stores its neighbour references and links its element's start and end to them. The two
 * outer elements are anchored to the parent's start and end, and every element is linked to the
 * parent's top and bottom, which centres it vertically.
 */
package se.torlenor.android.common_compose.components.myhome

import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

object ConstraintSet: Function1<ConstraintSetScope, Unit> {
    override operator fun invoke(scope: ConstraintSetScope) = defineConstraints(scope)

    private fun defineConstraints(constraintSet: ConstraintSetScope) {
        // These id strings must match the layoutId values set on composables inside the
        // ConstraintLayout, or those composables receive none of these constraints.
        val low = constraintSet.createRefFor("low")
        val lowMidpoint = constraintSet.createRefFor("low_midpoint_line")
        val median = constraintSet.createRefFor("median")
        val highMidpoint = constraintSet.createRefFor("high_midpoint_line")
        val high = constraintSet.createRefFor("high")

        // All five references are created before any constraint is applied, because each
        // constraint class needs its neighbours' references when it is built.
        constraintSet.constrain(low, LowConstraint(lowMidpoint = lowMidpoint))
        constraintSet.constrain(lowMidpoint, LowMidpointConstraint(low, median))
        constraintSet.constrain(median, MedianConstraint(lowMidpoint, highMidpoint))
        constraintSet.constrain(highMidpoint, HighMidpointConstraint(median, high))
        constraintSet.constrain(high, HighConstraint(highMidpoint))

        // The array order sets the chain order from start to end and must match the start/end
        // links made above.
        val refs = arrayOf(low, lowMidpoint, median, highMidpoint, high)
        // The Spread style shares the leftover horizontal space into equal gaps between and around
        // the five elements.
        constraintSet.createHorizontalChain(*refs, chainStyle = ChainStyle.Spread)
    }

    /**
     * Links its end to the low midpoint's start. HighConstraint mirrors this on the parent's end
     * side.
     */
    class LowConstraint(private val lowMidpoint: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
        override operator fun invoke(constrain: ConstrainScope) {
            with(constrain) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(lowMidpoint.start)
            }
        }
    }

    class LowMidpointConstraint(private val low: ConstrainedLayoutReference, private val median: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
        override operator fun invoke(constrain: ConstrainScope) {
            with(constrain) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(low.end)
                end.linkTo(median.start)
                // The width of this line is set explicitly to its measured content width.
                width = Dimension.wrapContent
            }
        }
    }

    class MedianConstraint(private val lowMidpoint: ConstrainedLayoutReference, private val highMidpoint: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
        override operator fun invoke(constrain: ConstrainScope) {
            with(constrain) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(lowMidpoint.end)
                end.linkTo(highMidpoint.start)
            }
        }
    }

    class HighMidpointConstraint(private val median: ConstrainedLayoutReference, private val high: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
        override operator fun invoke(constrain: ConstrainScope) {
            with(constrain) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(median.end)
                end.linkTo(high.start)
                // The high-side line uses the same wrap-content width as the low-side line, which
                // keeps the row symmetric.
                width = Dimension.wrapContent
            }
        }
    }

    class HighConstraint(private val highMidpoint: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
        override operator fun invoke(constrain: ConstrainScope) {
            with(constrain) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(highMidpoint.end)
                end.linkTo(parent.end)
            }
        }
    }
}
