package unnamed

import androidx.compose.ui.text.TextRange

/**
 * Returns where target lands after deleted is removed. Example: target 5..8, deleted 1..3 (length
 * 2) gives 3..6.
 */
fun adjustRangeForDeletion(
  target: TextRange,
  deleted: TextRange
) = run {
  var newStart = target.min
  var newEnd = target.max

  when {
    // Deletion Intersects
    deleted.intersects(target) -> {
      when {
        // Deleted range entirely contains selection
        target in deleted -> {
          newStart = deleted.min
          newEnd = newStart
        }

        // Selection entirely contains deleted range
        deleted in target -> newEnd -= deleted.length

        // Deletion intersects at the back of range
        newStart !in deleted -> newEnd = deleted.min

        // Delete intersects at the front of range
        else -> {
          newStart = deleted.min
          newEnd -= deleted.length
        }
      }
    }

    // Deletion occurs before range
    newEnd > deleted.min -> {
      newStart -= deleted.length
      newEnd -= deleted.length
    }
  }

  TextRange(start = newStart, end = newEnd)
}
