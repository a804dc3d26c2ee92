/*
 * Collections and lookups that rely on equals and hashCode treat two wrappers of one function as
 * the same observer, because both methods defer to getFunctionDelegate.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a plain function to an Observer, comparing equal by the wrapped function.
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
            function

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter matches when its delegate equals this
            // one; anything else, null included, is unequal.
            return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
	        else false
		}

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

    /**
     * Each change, null included, is passed straight to the wrapped function.
     */
    override fun onChanged(t: Any?) {
        function(t)
    }
}
