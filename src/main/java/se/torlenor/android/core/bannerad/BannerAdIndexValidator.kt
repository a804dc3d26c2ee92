package se.torlenor.android.core.bannerad

import kotlin.collections.distinct

object BannerAdIndexValidator {

    /**
     * Validates the list of integers holding banner ad indices.
     * Valid indices adhere to the following rules:
     *
     * - There is no duplicates.
     * - The values are listed in ascending order with neighbour values strictly greater than the previous one.
     * - There are no directly adjacent values.
     *
     * @param indices An IntArray containing the banner ad indices that are to be verified
     * @param key The key that these indices originated from. Included in the exception message in case of validation errors.
     *
     * @return The indices that validated against all the valid indices rules.
     *
     * @throws ApiException
     */
    @Throws(ApiException::class)
    fun validateBannerAdIndices(indices: IntArray, key: String): IntArray {
        verifyNoDuplicates(indices, key)
        // The descending check uses a strict less-than, so equal neighbours pass it. Only the
        // duplicate check rejects them. Example: [3, 5, 8] passes all three checks, while [3, 4]
        // fails as adjacent. An empty array passes and is returned unchanged.
        verifyNoDescendingValues(indices, key)
        verifyNoAdjacentValues(indices, key)
        return indices
    }

    @Throws(ApiException::class)
    internal fun verifyNoDuplicates(indices: IntArray, key: String) {
        // A size mismatch means at least one value repeats. Example: [2, 5, 2] has size 3 but 2
        // distinct values.
        if (indices.size != indices.distinct().size) {
            throw ApiException("Validation error: the $key values contains duplicates")
        }
    }

    @Throws(ApiException::class)
    internal fun verifyNoDescendingValues(indices: IntArray, key: String) {
        indices.forEachIndexed { index, value ->
            if (index > 0 && value < indices[index - 1]) {
                throw ApiException("Validation error: the $key values contains descending values")
            }
        }
    }

    @Throws(ApiException::class)
    internal fun verifyNoAdjacentValues(indices: IntArray, key: String) {
        indices.forEachIndexed { index, value ->
            if (index > 0 && value == indices[index - 1] + 1) {
                throw ApiException("Validation error: the $key values are directly adjacent")
            }
        }
    }
}
