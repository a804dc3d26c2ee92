/*
 * Declares one no-argument callback, onContentChanged, for implementers to receive.
 */
package unnamed

interface ContentChangeListener {
    fun onContentChanged()
}
