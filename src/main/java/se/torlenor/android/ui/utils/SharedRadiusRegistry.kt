package se.torlenor.android.ui.utils

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.unit.Dp

/**
 * Registry in which paired call sites publish a radius under a shared key, so that
 * each owner can look up the radius registered by its peer for the same key.
 */
internal class SharedRadiusRegistry {
    data class Entry(
        val key: Any,
        val owner: Any,
        val radius: Dp,
    )

    private val entries = mutableStateListOf<Entry>()

    /** Returns the peer's published radius for [key], or [mine] if none. */
    fun peerRadius(key: Any, owner: Any, mine: Dp): Dp =
        entries.firstOrNull { it.key == key && it.owner !== owner }?.radius ?: mine

    fun register(key: Any, owner: Any, radius: Dp) {
        // Drop this owner's earlier entry for the key first, so registering again replaces its
        // radius instead of adding a duplicate. Owners match by identity, keys by equality.
        entries.removeAll { it.key == key && it.owner === owner }
        entries.add(Entry(key, owner, radius))
    }

    fun unregister(key: Any, owner: Any) {
        entries.removeAll { it.key == key && it.owner === owner }
    }
}
