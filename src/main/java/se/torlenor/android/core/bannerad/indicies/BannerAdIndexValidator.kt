/*
 * Checks an array of banner ad positions and returns the same array only if it is strictly
 * ascending with a gap of at least two between neighbours; otherwise it throws ContactFormAction
 * with the given key in the message.
 */
package se.torlenor.android.core.bannerad.indicies

import androidx.annotation.VisibleForTesting
import validation.ContactFormAction

object BannerAdIndexValidator {

    @Throws(ContactFormAction::class)
    fun validateBannerAdIndices(indices: IntArray, key: String): IntArray {
        // The checks run in this order, and the first failure stops validation. For example, [2,
        // 4, 7] passes, while [2, 3] and [4, 2] are rejected. An empty or one-element array passes
        // every check.
        verifyNoDuplicates(indices, key)
        verifyNoDescendingValues(indices, key)
        verifyNoAdjacentValues(indices, key)
        return indices
    }

    @VisibleForTesting
    @Throws(ContactFormAction::class)
    internal fun verifyNoAdjacentValues(indices: IntArray, key: String) {
        for ((index, value) in indices.withIndex()) {
            if (index > 0 && value == indices[index - 1] + 1) {
                throw ContactFormAction("Validation error: the $key values are directly adjacent")
            }
        }
    }

    @VisibleForTesting
    @Throws(ContactFormAction::class)
    internal fun verifyNoDescendingValues(indices: IntArray, key: String) {
        for ((index, value) in indices.withIndex()) {
            if (index > 0 && value < indices[index - 1]) {
                throw ContactFormAction("Validation error: the $key values contains descending values")
            }
        }
    }

    @VisibleForTesting
    @Throws(ContactFormAction::class)
    internal fun verifyNoDuplicates(indices: IntArray, key: String) {
        if (indices.size != indices.distinct().size) {
            throw ContactFormAction("Validation error: the $key values contains duplicates")
        }
    }
}
