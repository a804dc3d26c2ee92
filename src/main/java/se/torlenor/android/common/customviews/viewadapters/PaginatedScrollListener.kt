package se.torlenor.android.common.customviews.viewadapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page: [onScrolledToBottom] runs on each downward scroll that reaches the end of
 * the list.
 */
abstract class PaginatedScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onScrolledToBottom()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onScrolledToBottom()
        }
    }
}
