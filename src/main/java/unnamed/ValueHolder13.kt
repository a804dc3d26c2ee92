/*
 * Declares a single read-only value property of type e.
 */
package unnamed

import androidx.compose.material3.internal.e

interface ValueHolder13 {
    val value: e
}
