/*
 * Tells whether a buffer still holds unread bytes, as the inverse of exhausted().
 */
package unnamed

import kotlinx.io.Buffer

val Buffer.hasRemaining: Boolean
    get() = !exhausted()
