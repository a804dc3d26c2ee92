/*
 * Horizontal, centered link row that inflates its own layout and shows a label whose click runs a
 * callback. bind sets the text and the click handler, and applyTheme styles the text. Both reach
 * the inflated text view only through the lazy lookup.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.UCThemeData

class UcLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs on first use, after init has inflated the layout that holds this
     * view.
     */
    private val ucLinkText by lazy { findViewById<UCTextView>(R.id.ucLinkText) }

    init {
        init(context)
    }

    private fun setLinkText(text: String) {
        ucLinkText.text = text
    }

    fun bind(model: LabelledAction) {
        setLinkText(model.label)
        // The whole row is clickable, and each bind replaces the previous listener.
        setOnClickListener { model.callback() }
    }

    private fun init(context: Context) {
        // Inflating with this as root attaches the layout's views directly to this row.
        LayoutInflater.from(context).inflate(R.layout.uc_link, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        LayoutUtils.setVerticalPadding(this, resources.getDimension(UcResourceIds.ucLinkVerticalPadding).toInt())
    }

    fun applyTheme(theme: UCThemeData) {
        ucLinkText.styleBody(theme, big = true)
    }
}
