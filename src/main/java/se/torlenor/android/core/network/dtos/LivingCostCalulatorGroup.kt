/*
 * Wraps the Calculator list; the annotation has Moshi create its JSON adapter.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LivingCostCalulatorGroup(
    val calculators: List<Calculator>
)
