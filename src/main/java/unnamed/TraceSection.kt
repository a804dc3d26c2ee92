/*
 * Wraps Trace sections; begin always returns null, which end ignores.
 */
package unnamed

import android.os.Trace

object TraceSection {

    fun begin(name: String): Any? {
        Trace.beginSection(name)
        return null
    }

    fun end(token: Any?) {
        Trace.endSection()
    }

}
