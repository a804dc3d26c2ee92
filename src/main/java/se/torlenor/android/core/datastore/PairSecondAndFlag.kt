/*
 * Slides a two-value boolean window forward, dropping the oldest value.
 */
package se.torlenor.android.core.datastore

class PairSecondAndFlag {

    /**
     * Example: previous (false, true) and current false give (true, false).
     */
    operator fun invoke(previous: Pair<Boolean, Boolean>, current: Boolean): Pair<Boolean, Boolean> {
        return previous.second to current
    }
}
