/*
 * Sets the given Compose flag to false, which recomposes anything reading it.
 */
package se.torlenor.android.myhemnet

import androidx.compose.runtime.MutableState

class ResetMainScreenFlagJob(
  private val flag: MutableState<Boolean>,
) {
  suspend fun run() {
    flag.value = false
  }
}
