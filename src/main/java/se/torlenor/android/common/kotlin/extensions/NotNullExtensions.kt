@file:OptIn(ExperimentalContracts::class)

package se.torlenor.android.common.kotlin.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True when the text is neither null nor empty; a true result smart-casts the receiver to non-null.
 */
fun CharSequence?.isNotNullNorEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullNorEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * True when the collection is neither null nor empty; a true result smart-casts the receiver.
 */
fun Collection<*>?.isNotNullNorEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullNorEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * True when the map is neither null nor empty; a true result smart-casts the receiver.
 */
fun Map<*, *>?.isNotNullNorEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullNorEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * True when the text is not null and holds more than whitespace.
 */
fun CharSequence?.isNotNullNorBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullNorBlank != null) }
    return !isNullOrBlank()
}

/**
 * Joins the values that are not null, so a missing part leaves no stray separator.
 */
fun List<String?>.joinNotNull(separator: String = ", "): String = filterNotNull().joinToString(separator)
