/*
 * Pairs a display title with a value; toString yields only the title.
 */
package se.torlenor.android.common.customviews

class SingleSelectItem<T>(val title: String, val value: T) {
    override fun toString(): String {
        return title
    }
}
