package se.torlenor.android.common.ui.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints the background of each row of a vertical list: rows at even adapter positions (the first
 * row is 0) get [evenColor], the others [oddColor].
 */
class AlternatingRowItemDecoration(
    @ColorRes private val evenColor: Int,
    @ColorRes private val oddColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            paint.color = ContextCompat.getColor(parent.context, if (position % 2 == 0) evenColor else oddColor)
            c.drawRect(parent.paddingLeft.toFloat(), child.top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
