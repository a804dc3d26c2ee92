/*
 * Exposes a single read-only sessions property that implementers must supply.
 */
package unnamed

import com.google.firebase.sessions.n

interface SessionsProvider {
    val sessions: n
}
