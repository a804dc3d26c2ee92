/*
 * Serializable enum of three filtering choices, which kotlinx encodes by constant name.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class FilteringType {
    ForSaleAndUpcoming,
    Deactivated,
    None,
}
