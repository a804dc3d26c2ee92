/*
 * Forwards street text to a view model held only as Any.
 */
package se.torlenor.android.myhome.ui.edit

import kotlin.jvm.internal.FunctionReference
import se.torlenor.android.myhome.viewmodel.MyHomeEditViewModel

class StreetHandler(private val receiver: Any) :
    (String) -> Unit {

    /**
     * The cast happens on each call, so a wrong receiver type throws ClassCastException only then.
     */
    fun onStreetChanged(street: String) {
        (receiver as MyHomeEditViewModel).updateStreet(street)
    }

    override fun invoke(street: String) {
        onStreetChanged(street)
    }
}
