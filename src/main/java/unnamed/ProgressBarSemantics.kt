/*
 * Modifier extensions that attach merged progress bar semantics. The progress is either
 * indeterminate or a determinate value within a range, with optional steps.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private fun SemanticsPropertyReceiver.setProgressBarRange(
  progress: Float,
  range: ClosedFloatingPointRange<Float>,
  steps: Int,
) {
  // The value is clamped into the range, so 1.5 in 0..1 reports 1.0 and -0.2 reports 0.0.
  progressBarRangeInfo =
      ProgressBarRangeInfo(
          progress.coerceIn(range),
          range,
          steps
      )
}

private fun SemanticsPropertyReceiver.setIndeterminateProgressBar() {
  progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
}

/**
 * Merging descendants makes the bar and its children one accessibility node.
 */
fun Modifier.indeterminateProgressSemantics(): Modifier =
    semantics(mergeDescendants = true, properties = {
  setIndeterminateProgressBar()
})

fun Modifier.progressSemantics(
  value: Float,
  valueRange: ClosedFloatingPointRange<Float> = 0F..1F,
  steps: Int = 0,
): Modifier = semantics(mergeDescendants = true, properties = {
  setProgressBarRange(value, valueRange, steps)
})
