/*
 * Serializable Authentication subtype holding three encrypted credential strings for the web view.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class WebView(
    val encryptedAccessToken: String,
    val encryptedRefreshToken: String,
    val encryptedSid: String,
) : Authentication()
