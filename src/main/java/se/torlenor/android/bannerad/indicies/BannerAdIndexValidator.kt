package se.torlenor.android.bannerad.indicies

import androidx.annotation.VisibleForTesting

/**
 * Validates the indices used to place banner ads.
 */
internal object BannerAdIndexValidator {
    /**
     * This function runs through a series of validation operations on the array of indices.
     *
     * @return The untouched indices array if validations passes
     * @throws BannerAdIndexValidationException if errors are found in the indices array
     */
    @Throws(BannerAdIndexValidationException::class)
    fun validateBannerAdIndices(indices: IntArray, key: String): IntArray {
        // The checks run in this order and the first failure throws. An empty or single-element
        // array passes all three.
        verifyNoDuplicates(indices, key)
        verifyNoDescendingValues(indices, key)
        verifyNoAdjacentValues(indices, key)

        return indices
    }

    @Throws(BannerAdIndexValidationException::class)
    @VisibleForTesting
    internal fun verifyNoDuplicates(indices: IntArray, key: String) {
        // distinct drops repeats, so a smaller size means a duplicate, as in [2, 2, 5].
        if (indices.size != indices.distinct().size) {
            throw BannerAdIndexValidationException("Validation error: the $key values contains duplicates")
        }
    }

    @Throws(BannerAdIndexValidationException::class)
    @VisibleForTesting
    internal fun verifyNoDescendingValues(indices: IntArray, key: String) {
        for ((position, index) in indices.withIndex()) {
            // Equal neighbours pass this check; only a strict drop such as [3, 1] fails.
            if (position > 0 && index < indices[position - 1]) {
                throw BannerAdIndexValidationException("Validation error: the $key values contains descending values")
            }
        }
    }

    @Throws(BannerAdIndexValidationException::class)
    @VisibleForTesting
    internal fun verifyNoAdjacentValues(indices: IntArray, key: String) {
        for ((position, index) in indices.withIndex()) {
            // Neighbours that differ by one fail, as in [4, 5], so every pair of indices has at
            // least one position between them.
            if (position > 0 && index == indices[position - 1] + 1) {
                throw BannerAdIndexValidationException("Validation error: the $key values are directly adjacent")
            }
        }
    }
}
