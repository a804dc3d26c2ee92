/*
 * Draws a timeline's vertical connector line behind the list rows and gives each row an equal
 * margin on every side. onDraw reads back the margin reserved by getItemOffsets through the layout
 * manager's decoration sizes, so the line sits in that gutter at the icon's centre. Each row's
 * line is split into an upper and a lower segment that stop short of the icon, and the row's place
 * in the whole list decides which segments are drawn.
 */
package se.torlenor.android.v2.sections.timeline.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R

class TimelineItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val resources: Resources = context.resources
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.torlenor_g6)
        strokeWidth = resources.getDimension(R.dimen.project_timeline_line_stroke)
        strokeCap = Paint.Cap.ROUND
    }
    private val lineMargin = resources.getDimension(R.dimen.project_timeline_line_margin)
    /**
     * Half the icon size, used both to centre the line horizontally under the icon and to keep the
     * segments clear of it vertically.
     */
    private val iconRadius = resources.getDimension(R.dimen.project_timeline_icon_size) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val margin = context.resources.getDimension(R.dimen.project_timeline_item_padding).toInt()
        outRect.set(margin, margin, margin, margin)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val layoutManager = parent.layoutManager
        layoutManager?.apply {
            // childCount counts attached views only, so the first and last branches are chosen by
            // each row's adapter position.
            val numItems = parent.childCount
            for (i in 0 until numItems) {
                parent.getChildAt(i).apply {
                    val itemStartX = getLeftDecorationWidth(this).toFloat()

                    val lineX = itemStartX + iconRadius
                    val lineTopY = (top - getTopDecorationHeight(this)).toFloat()
                    // Example: top 0, height 100, iconRadius 12 and lineMargin 4 put the upper end
                    // at 34 and the lower start at 66, leaving a gap around the icon's centre at
                    // 50.
                    val lineTopEndY = (top + height / 2 - iconRadius - lineMargin)
                    val lineTopStartY = (bottom - height / 2 + iconRadius + lineMargin)
                    val lineBottomY = (bottom + getBottomDecorationHeight(this)).toFloat()

                    val position = parent.getChildAdapterPosition(this)
                    val itemCount = state.itemCount
                    // The first row draws only the lower segment and the last row only the upper
                    // one. A single-item list matches 0 first and draws nothing.
                    when (position) {
                        0 -> { if (itemCount > 1) canvas.drawLine(lineX, lineTopStartY, lineX, lineBottomY, paint) }
                        itemCount - 1 -> canvas.drawLine(lineX, lineTopY, lineX, lineTopEndY, paint)
                        else -> {
                            canvas.drawLine(lineX, lineTopY, lineX, lineTopEndY, paint)
                            canvas.drawLine(lineX, lineTopStartY, lineX, lineBottomY, paint)
                        }
                    }
                }
            }
        }
    }
}
