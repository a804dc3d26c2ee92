/*
 * Lays out a vertical list like LinearLayoutManager, but always asks RecyclerView for 2500 extra
 * pixels beyond the viewport, so nearby items are bound before scrolling reaches them.
 */
package se.torlenor.android.common.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(context: Context) : LinearLayoutManager(context) {
    companion object {
        private const val DEFAULT_EXTRA_LAYOUT_SPACE = 2500
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return DEFAULT_EXTRA_LAYOUT_SPACE
    }
}
