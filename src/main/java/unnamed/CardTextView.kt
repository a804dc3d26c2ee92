/*
 * Section-title text view: it pads its start and top edges when built, shows a model's title in
 * bind, and applies a theme's section-title style on request.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.e

class CardTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : UCTextView(
    context,
    attrs,
    defStyleAttr
) {
    init {
        var resources = context.resources
        // The card margin dimensions become the start and top padding, truncated to whole pixels;
        // end and bottom padding stay zero.
        setPaddingRelative(
            resources.getDimension(UcResourceIds.ucCardHorizontalMargin).toInt(),
            resources.getDimension(UcResourceIds.ucCardVerticalMargin).toInt(),
            0,
            0
        )
    }

    fun bind(model: SectionTitleModel) {
        setText(model.title)
    }

    fun applySectionTitleStyle(theme: e) {
        styleSectionTitle(theme)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)
}
