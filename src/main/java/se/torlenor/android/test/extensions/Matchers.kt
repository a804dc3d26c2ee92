/*
 * Wraps Hamcrest's is matcher under a name usable without backticks.
 */
package se.torlenor.android.test.extensions

import org.hamcrest.CoreMatchers
import org.hamcrest.Matcher

fun <T> isEqualTo(value: T): Matcher<T> {
    return CoreMatchers.`is`(value)
}
