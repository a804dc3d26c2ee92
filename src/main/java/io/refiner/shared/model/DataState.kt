/*
 * Generic serializable holder for a result, an error message, and empty and loading flags.
 */
package io.refiner.shared.model

import kotlinx.serialization.Serializable

@Suppress("FINAL_UPPER_BOUND")
@Serializable
data class DataState<T: Any>(
    val data: T? = null,
    val exception: String? = null,
    val empty: Boolean = false,
    val loading: Boolean = false,
)
