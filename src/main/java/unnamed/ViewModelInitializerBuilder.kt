@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelFactoryDsl
import androidx.lifecycle.viewmodel.internal.ViewModelProviders
import kotlin.reflect.KClass

/**
 * Simple initializer `DSL` that collects view model initializers.
 * Contains one or more initializers consisting of a key, value pairs, where the key is
 * a [KClass] for a [CloseableViewModel] implementation and a [Function1] that returns
 * a [CloseableViewModel] instance.
 */
@ViewModelFactoryDsl
class ViewModelInitializerBuilder {
  /**
   * Keyed by view model class, so each type has at most one initializer; the factory is built from
   * the values.
   */
  val initializers: MutableMap<KClass<*>, ViewModelInitializer<*>> = mutableMapOf()
  /**
   * Adds an initializer key, value pair to this builder. A second initializer for the same
   * class is rejected.
   *
   * @param clazz `Key` used to locate the key, value pair associated with this builder.
   * @param initializer Creates an instance of [VM]
   */
  fun <VM : CloseableViewModel> addInitializer(clazz: KClass<VM>, initializer: (CreationExtras) -> VM) {
    // A duplicate never replaces the existing entry; fail is called with the class name instead.
    if (initializers.containsKey(clazz)) {
      "A `initializer` with the same `clazz` has already been added: ".fail(clazz.canonicalName, 46)
    } else {
      initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }
  }

  fun createViewModelFactory(): ViewModelProvider.Factory {
    // Builds the factory from the registered initializers, so add every initializer before calling
    // this.
    return ViewModelProviders.createInitializerFactory(initializers.values)
  }
}
