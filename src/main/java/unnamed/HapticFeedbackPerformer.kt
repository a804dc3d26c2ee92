/*
 * Turns a Compose haptic feedback type, passed as its Int value, into a platform haptic constant
 * and asks the wrapped View to perform it through ViewCompat.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.compose.ui.hapticfeedback.HapticFeedbackType as HapticFeedbackKind

internal class HapticFeedbackPerformer(
    val view: View
) : HapticFeedbackListener {
    /**
     * The when tests the listed kinds from top to bottom and takes the first match; a value that
     * matches none of them reaches the else branch.
     */
    override fun performHapticFeedback(hapticFeedbackType: Int) {
        // Values are android.view.HapticFeedbackConstants; -1 means no haptics
        ViewCompat.performHapticFeedback(
            view,
            when {
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.Confirm) -> 16
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.ContextClick) -> 6
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.GestureEnd) -> 13
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.GestureThresholdActivate) -> 23
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.KeyboardTap) -> 3
                // LongPress maps to 0, which is a real constant here and not the no-op value; only
                // the else branch yields -1.
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.LongPress) -> 0
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.Reject) -> 17
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.SegmentFrequentTick) -> 27
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.SegmentTick) -> 26
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.TextHandleMove) -> 9
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.ToggleOff) -> 22
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.ToggleOn) -> 21
                HapticFeedbackKind.matches(hapticFeedbackType, HapticFeedbackKind.VirtualKey) -> 1
                else -> -1
            }
        )
    }
}
