/*
 * Holds one MutatorMutex that every caller of this object shares.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex

object MutatorMutexHolder {
    val mutatorMutex: MutatorMutex = MutatorMutex()
}
