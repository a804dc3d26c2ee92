/*
 * A serializable listing search paired with its creation time. Instant needs a contextual
 * serializer registered.
 */
package se.torlenor.android.core.models

import kotlin.time.Instant

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchHistoryEntry(val listingSearch: ListingSearch, @Contextual val createdAt: Instant)
