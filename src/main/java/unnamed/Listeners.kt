/*
 * Keeps four listener groups in copy-on-write lists, so iterating one while listeners are added or
 * removed walks a stable snapshot.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

internal class Listeners {
	val requestListeners = CopyOnWriteArrayList<RequestListener>()
	val viewListeners = CopyOnWriteArrayList<KeyEventHandler3>()
	val resourceListeners = CopyOnWriteArrayList<ContentChangeListener>()
	val errorListeners = CopyOnWriteArrayList<WindowFocusListener>()
}
