/*
 * Shows a dropdown list of languages beside an anchor view and reports the ISO code of the one the
 * user taps. show builds a fresh scrolling list of text rows each time, with the current language
 * in bold and each row tagged with its code, then configures the shared PopupWindow and opens it.
 * A tap dismisses the popup before calling the listener set through setOnLanguageSelectedListener;
 * without a listener the tap only closes it. Colours and the typeface come from the theme, with
 * white and a dark grey used when it gives no colour.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.e

class LanguagePopup(private val context: Context, private val theme: e) : PopupWindow.OnDismissListener {

    private var onLanguageSelected: ((isoCode: String) -> Unit)? = null
    private val popupWindow = PopupWindow()

    private fun addLanguageItems(parent: ViewGroup, languages: List<Language>, selectedIsoCode: String) {
        val iterator = languages.iterator()
        // The do-while needs at least one language, as an empty list makes iterator.next throw
        // NoSuchElementException; every row but the last gets 16dp bottom padding and the last
        // 8dp, on top of the container's 16dp bottom padding.
        do {
            val language = iterator.next()
            val hasNext = iterator.hasNext()
            val padding = when (hasNext) {
                true -> largePadding
                false -> smallPadding
            }

            parent.addView(createLanguageView(language, padding, selectedIsoCode == language.isoCode))
        } while (hasNext)
    }

    private fun createContentView(languages: List<Language>, selectedIsoCode: String): View {

        val rootScrollView = ScrollView(context)
        val listContainer = LinearLayout(rootScrollView.context).apply {
            id = R.id.ucLanguagesAvailable
            orientation = LinearLayout.VERTICAL

            setPaddingRelative(smallPadding, largePadding, smallPadding, largePadding)
            addLanguageItems(this, languages, selectedIsoCode)
        }

        rootScrollView.addView(listContainer)

        return rootScrollView
    }

    private fun createBackground(): Drawable {
        return GradientDrawable().apply {
            cornerRadius = dpToPx(4f, context)
            setColor(theme.c().a() ?: Color.WHITE)
            setStroke(dpToPxInt(1, context), theme.c().f())
        }
    }

    private fun dismissPopup() {
        popupWindow.dismiss()
    }

    /**
     * Both getters redo the dp-to-pixel conversion on every access.
     */
    private val largePadding: Int get() = dpToPxInt(16, context)

    private val smallPadding: Int get() = dpToPxInt(8, context)

    private fun dismissIfShowing() {
        if (popupWindow.isShowing) {
            dismissPopup()
        }
    }

    private fun createLanguageView(language: Language, bottomPadding: Int, isSelected: Boolean): TextView = UCTextView(context).apply {
        textSize = 16F
        text = language.name
        // The ISO code stored as the tag is what onLanguageClicked reads back and passes to the
        // listener.
        tag = language.isoCode
        setPaddingRelative(smallPadding, smallPadding, smallPadding, bottomPadding)
        setTextColor(theme.c().g()
            ?: ContextCompat.getColor(context, R.color.ucDarkGray))
        setOnClickListener { onLanguageClicked(it) }
        setTypeface(theme.d().a(), if (isSelected)
            Typeface.BOLD else Typeface.NORMAL)
    }

    private fun onLanguageClicked(view: View) {
        dismissPopup()
        (view.tag as? String)?.let {
            onLanguageSelected?.invoke(it)
        }
    }

    fun setOnLanguageSelectedListener(listener: (isoCode: String) -> Unit): LanguagePopup {
        onLanguageSelected = listener
        return this
    }

    private fun setupPopup(languages: List<Language>, selectedIsoCode: String) {
        popupWindow.apply {
            contentView = createContentView(languages, selectedIsoCode)
            width = dpToPxInt(200, context)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
            // Focusable with outside touches enabled, so a tap outside the list closes the popup.
            isFocusable = true
            isOutsideTouchable = true
            setOnDismissListener(this@LanguagePopup)
            elevation = dpToPx(12f, context)
            setBackgroundDrawable(createBackground())
        }
    }

    fun show(anchor: View, languages: List<Language>, selectedIsoCode: String) {
        // Content is rebuilt on every show, so a changed list or selection appears the next time
        // it opens.
        setupPopup(languages, selectedIsoCode)
        showAsDropDown(popupWindow, anchor, anchor.width, 0, 0)
    }

    override fun onDismiss() {
        // Guarded by isShowing, so dismiss is only called if the window still reports itself as
        // showing.
        dismissIfShowing()
    }

}
