/*
 * Serializable wrapper whose single ui field is required, never null.
 */
package se.torlenor.android.account.data

import kotlinx.serialization.Serializable

@Serializable
data class FlowResponse(val ui: Ui)
