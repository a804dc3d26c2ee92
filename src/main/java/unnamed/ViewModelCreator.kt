package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Attempts to create a ViewModel instance according to the provided [factory] creation extras and [modelClass].
 *
 * The create(KClass, CreationExtras) factory method is tried first, falling back to
 * create(Class, CreationExtras) and then create(Class) when a factory does not implement it.
 */
@Suppress("UNCHECKED_CAST")
public fun <VM : CloseableViewModel> createViewModel(
  factory: ViewModelProvider.Factory,
  modelClass: KClass<VM>,
  extras: CreationExtras,
): VM {
  // Only AbstractMethodError moves on to the next overload. Any other exception from the factory
  // propagates.
  return try {
    factory.create(modelClass, extras)
  } catch (_: AbstractMethodError) {
    try {
      factory.create(modelClass.java, extras)
    } catch (_: AbstractMethodError) {
      // This is the last resort. Here the extras are not passed.
      factory.create(modelClass.java)
    }
  }
}
