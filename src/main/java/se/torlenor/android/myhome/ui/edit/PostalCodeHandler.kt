/*
 * Forwards postal code text to a view model held only as Any.
 */
package se.torlenor.android.myhome.ui.edit

import kotlin.jvm.internal.FunctionReference
import se.torlenor.android.myhome.viewmodel.MyHomeEditViewModel

class PostalCodeHandler(private val receiver: Any) :
    (String) -> Unit {

    /**
     * The receiver is cast on every call, so a receiver that is not a MyHomeEditViewModel throws
     * ClassCastException here.
     */
    fun onPostalCodeChanged(postalCode: String) {
        (receiver as MyHomeEditViewModel).updatePostalCode(postalCode)
    }

    override fun invoke(street: String) {
        onPostalCodeChanged(street)
    }
}
