package se.torlenor.android.search.impl.map

/**
 * Predicate to test if a boolean value matches an expected flag value.
 *
 * @param expected The boolean value to match against (true or false).
 */
class EqualsFlagPredicate(
    private val expected: Boolean,
) {
    /**
     * The expected value picks which flag passes; with expected=false, only false returns true.
     */
    suspend operator fun invoke(value: Boolean): Boolean = value == expected
}
