/*
 * Groups the project id, debug flag and status bar height.
 */
package io.refiner.shared.model

data class RefinerConfigs(
    val projectId: String,
    val debugMode: Boolean,
    val statusBarHeight: Int,
)
