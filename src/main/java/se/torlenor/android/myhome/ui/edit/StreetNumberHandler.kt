/*
 * Forwards street number text to a view model held only as Any, so its type is not checked when
 * the handler is built.
 */
package se.torlenor.android.myhome.ui.edit

import kotlin.jvm.internal.FunctionReference
import se.torlenor.android.myhome.viewmodel.MyHomeEditViewModel

class StreetNumberHandler(private val receiver: Any) :
    (String) -> Unit {

    /**
     * A receiver of any other type throws ClassCastException here.
     */
    fun onStreetNumberChanged(streetNumber: String) {
        (receiver as MyHomeEditViewModel).updateStreetNumber(streetNumber)
    }

    override fun invoke(streetNumber: String) {
        onStreetNumberChanged(streetNumber)
    }
}
