/*
 * Returns true only when the pair's first value is true and its second is false.
 */
package se.torlenor.android.core.datastore

import unnamed.ValuePair

class BooleanPairCheck {

    suspend operator fun invoke(pair: ValuePair<Boolean, Boolean>): Boolean {
        return pair.first && !pair.second
    }
}
