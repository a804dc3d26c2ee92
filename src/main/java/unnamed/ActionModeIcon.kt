/*
 * Wraps an Android theme attribute id in an inline value class, with companion getters for the
 * copy, cut, paste and select-all action mode drawables.
 */
package unnamed

@JvmInline
value class ActionModeIcon(private val value: Int) {
    companion object {
        val copyDrawable get() = ActionModeIcon(android.R.attr.actionModeCopyDrawable)
        val cutDrawable get() = ActionModeIcon(android.R.attr.actionModeCutDrawable)
        val pasteDrawable get() = ActionModeIcon(android.R.attr.actionModePasteDrawable)
        val selectAllDrawable get() = ActionModeIcon(android.R.attr.actionModeSelectAllDrawable)
        /**
         * Zero is not a valid Android resource id, so this value refers to no attribute.
         */
        val noneDrawable get() = ActionModeIcon(0)
    }
}
