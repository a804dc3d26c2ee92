package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel

/**
 * Stores initialization information of a [ViewModel].
 *
 * @param clazz The class of the ViewModel.
 * @param initializer Creates the ViewModel from the given [CreationExtras].
 */
class ViewModelInitializer<out VM : ViewModel>(
  val clazz: KClass<VM>,
  val initializer: (CreationExtras) -> VM,
)
