/*
 * Compose Density that adds a suspending refresh and enabled check.
 */
package unnamed

import androidx.compose.ui.unit.Density

interface CoroutineDensity : Density {
    suspend fun refresh()

    suspend fun checkEnabled(): Boolean
}
