/*
 * WeakReference subclass for a non-null referent; get() may later return null once that referent
 * is collected.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakRef<T : Any>(referent: T) : WeakReference<T>(referent)
