package se.torlenor.android.myhome.ui.edit

import kotlin.jvm.internal.FunctionReference
import se.torlenor.android.myhome.viewmodel.MyHomeEditViewModel

/**
 * The receiver must be a MyHomeEditViewModel, or the first call throws ClassCastException.
 */
class StreetHandler(receiver: Any) : FunctionReference(1, receiver, MyHomeEditViewModel::class.java, "updateStreet", "updateStreet(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    fun onStreetChanged(street: String) {
        (receiver as MyHomeEditViewModel).updateStreet(street)
    }

    override fun invoke(street: String) {
        onStreetChanged(street)
    }
}
