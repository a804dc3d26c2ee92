/*
 * Packs two Boolean flags into one ValuePair, keeping their argument order.
 */
package se.torlenor.android.followhome

import unnamed.ValuePair

class BooleanPairMapper {
    fun toPair(first: Boolean, second: Boolean) = ValuePair(first, second)
}
