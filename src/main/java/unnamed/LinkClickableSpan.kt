/*
 * ClickableSpan that passes link to onLinkClick on the result of link.a(), doing nothing when that
 * result is null.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.text.c

class LinkClickableSpan(val link: c) : ClickableSpan() {
    override fun onClick(widget: View) {
        link.a()?.onLinkClick(link)
    }
}
