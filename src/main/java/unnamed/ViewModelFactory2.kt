/*
 * Lets a ViewModelProvider build view models by passing the requested class and the creation
 * extras to the initializers given at construction.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.ViewModelProviders

/**
 * Factory that creates view models from the given initializers.
 */
class ViewModelFactory2(
  private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {
  /**
   * The cast is unchecked because generics are erased, so a wrong type would fail only where the
   * result is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <VM : CloseableViewModel> create(
    modelClass: Class<VM>,
    extras: CreationExtras,
  ): VM =
    ViewModelProviders.createViewModelFromInitializers(
      modelClass.kotlin,
      extras,
      *initializers,
    ) as VM
}
