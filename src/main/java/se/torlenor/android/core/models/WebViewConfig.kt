/*
 * Web view settings contract, including extra request headers and a nullable, observable session
 * data stream.
 */
package se.torlenor.android.core.models

import kotlinx.coroutines.flow.Flow

interface WebViewConfig {
    val localOverride: Boolean
    val userAgent: String
    val baseUrl: String
    val userSessionData: Flow<String?>
    val extraHeaders: Map<String, String>
}
