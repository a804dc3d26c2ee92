/*
 * Picks checkbox border, box and checkmark colors from an enabled flag and a ToggleState, and
 * returns them as Compose State values for drawing. Each method selects one of the stored Long
 * colors and wraps it as a Color. It then either animates toward that color or just keeps it
 * current. All three methods open an outer replace group with trace markers and close it last, so
 * they must be called inside a composition with the supplied composer.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State as ValueState

// Colors are kept as packed color values
class DefaultCheckboxColors(
    public val checkmarkColor: Long,
    public val disabledCheckmarkColor: Long,
    public val checkedBoxColor: Long,
    public val checkedDisabledBoxColor: Long,
    public val uncheckedBoxColor: Long,
    public val uncheckedDisabledBoxColor: Long,
    public val indeterminateBoxColor: Long,
    public val checkedBorderColor: Long,
    public val checkedOffBorderColor: Long,
    public val uncheckedBorderColor: Long,
    public val indeterminateBorderColor: Long,
) : ComponentColors {
    /**
     * When enabled, the border fades toward the new color. When disabled, it switches at once
     * without animation.
     */
    public override fun borderColor(
        enabled: Boolean,
        state: ToggleState,
        composer: Composer,
        changed: Int,
    ): ValueState<Color> {
        // The endReplaceGroup just before the return closes this outer group. Every path reaches
        // it, because the body has no early exit.
        composer.startReplaceGroup(-1568341342)
        if (isTraceInProgress()) {
            traceEventStart(-1568341342, changed, -1,
                    "androidx.compose.material.DefaultCheckboxColors.borderColor (Checkbox.kt:445)")
        }
        val target: Long
        if (enabled) {
            // While enabled, On and Indeterminate share checkedBorderColor, and only Off selects
            // checkedOffBorderColor.
            target = when (state) {
                (ToggleState.On),
                (ToggleState.Indeterminate),
                -> checkedBorderColor
                (ToggleState.Off) -> checkedOffBorderColor
            }
        } else {
            // While disabled, On and Off both use uncheckedBorderColor, and Indeterminate keeps
            // its own color.
            target = when (state) {
                (ToggleState.On),
                (ToggleState.Off),
                -> uncheckedBorderColor
                (ToggleState.Indeterminate) -> indeterminateBorderColor
            }
        }
        var colorState: ValueState<Color>
        if (enabled) {
            // Each branch has its own inner group, so the animation's remembered state is kept
            // apart from the plain remembered state. Toggling enabled therefore swaps slots
            // instead of reading the other branch's data.
            composer.startReplaceGroup(-1801897268)
            // toULong turns the stored bits into the Color's value. The tween runs 100 ms when
            // moving to Off and 50 ms otherwise, so unchecking an enabled box fades over 100 ms.
            colorState = animateColorAsState(Color(target.toULong()),
                                             tween(if (state == ToggleState.Off) 100 else 50),
                                             null,
                                             null,
                                             composer,
                                             0,
                                             12)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1801716724)
            // rememberUpdatedState replaces the value with the new target on each recomposition,
            // so a disabled checkbox jumps straight to the color.
            colorState =
                    rememberUpdatedState(Color(target.toULong()), composer, 0)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return colorState
    }

    public override fun checkmarkColor(
        state: ToggleState,
        composer: Composer,
        changed: Int,
    ): ValueState<Color> {
        composer.startReplaceGroup(544656267)
        if (isTraceInProgress()) {
            traceEventStart(544656267, changed, -1,
                    "androidx.compose.material.DefaultCheckboxColors.checkmarkColor (Checkbox.kt:405)")
        }
        // This method receives no enabled flag, so only Off selects disabledCheckmarkColor.
        val target: Long =
                if (state === ToggleState.Off) disabledCheckmarkColor else checkmarkColor
        // Unlike the other two methods, the checkmark is always animated, with the same 100 ms and
        // 50 ms durations.
        val colorState: ValueState<Color> = animateColorAsState(
            Color(target.toULong()), tween(if (state === ToggleState.Off) 100 else 50),
            null, null, composer, 0, 12)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return colorState
    }

    public override fun boxColor(
        enabled: Boolean,
        state: ToggleState,
        composer: Composer,
        changed: Int,
    ): ValueState<Color> {
        composer.startReplaceGroup(840901029)
        if (isTraceInProgress()) {
            traceEventStart(840901029, changed, -1,
                    "androidx.compose.material.DefaultCheckboxColors.boxColor (Checkbox.kt:418)")
        }
        val target: Long
        if (enabled) {
            // Enabled: On and Indeterminate fill with checkedBoxColor, and Off fills with
            // checkedDisabledBoxColor.
            target = when (state) {
                (ToggleState.On),
                (ToggleState.Indeterminate),
                -> checkedBoxColor
                (ToggleState.Off) -> checkedDisabledBoxColor
            }
        } else {
            // Disabled: each of the three states maps to its own box color, whereas the border has
            // On and Off share one.
            target = when (state) {
                (ToggleState.On) -> uncheckedBoxColor
                (ToggleState.Indeterminate) -> indeterminateBoxColor
                (ToggleState.Off) -> uncheckedDisabledBoxColor
            }
        }
        var colorState: ValueState<Color>
        if (enabled) {
            composer.startReplaceGroup(-1260886423)
            colorState = animateColorAsState(Color(target.toULong()),
                                             tween(if (state == ToggleState.Off) 100 else 50),
                                             null,
                                             null,
                                             composer,
                                             0,
                                             12)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1260705879)
            colorState =
                    rememberUpdatedState(Color(target.toULong()), composer, 0)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return colorState
    }
}
