/*
 * Builds ktor parsing patterns for one decimal digit, for one or more digits, and for a hex digit.
 */
package unnamed

import io.ktor.http.parsing.atLeastOne
import io.ktor.http.parsing.or
import io.ktor.http.parsing.to

fun digitPattern(): TextValue2 = TextValue2("\\d")

fun digitsPattern(): NonInstantiable = atLeastOne(digitPattern())

/**
 * Accepts a decimal digit, or a letter A–F in either case.
 */
fun hexDigitPattern(): NonInstantiable = digitPattern().or('A' to 'F').or('a' to 'f')
