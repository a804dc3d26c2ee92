/*
 * Forwards every ViewModel creation to ViewModelFactory3 by Java class, ignoring extras; a null
 * result throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : CloseableViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = ViewModelFactory3.create(modelClass.java)!!
}
