/*
 * Forwards closeable bookkeeping to a ViewModelImpl made by whichever constructor is used,
 * optionally with a given coroutine scope and initial closeables. Callers register resources with
 * addCloseable, optionally under a key that getCloseable later looks up and casts to the requested
 * type. clear, visible only inside this module, lets impl release its resources and then invokes
 * the onCleared hook that subclasses override.
 */
package unnamed

import androidx.lifecycle.viewmodel.internal.ViewModelImpl
import kotlinx.coroutines.CoroutineScope
import java.io.Closeable

public abstract class CloseableViewModel {
  private val impl: ViewModelImpl?

  public constructor() {
    impl = ViewModelImpl()
  }

  public constructor(viewModelScope: CoroutineScope) {
    impl = ViewModelImpl(viewModelScope)
  }

  public constructor(vararg closeables: AutoCloseable) {
    impl = ViewModelImpl(*closeables)
  }

  public constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
    impl = ViewModelImpl(viewModelScope, *closeables)
  }

  @Deprecated(
      message = "Replaced by `AutoCloseable` overload.",
      level = DeprecationLevel.HIDDEN,
  )
  public constructor(vararg closeables: Closeable) {
    impl = ViewModelImpl(*closeables)
  }

  public open fun addCloseable(
      closeable: AutoCloseable,
  ) {
    if (impl != null) {
      impl.addCloseable(closeable)
    }
  }

  @Deprecated(
      message = "Replaced by `AutoCloseable` overload.",
      level = DeprecationLevel.HIDDEN,
  )
  public open fun addCloseable(
      closeable: Closeable,
  ) {
    if (impl != null) {
      impl.addCloseable(closeable)
    }
  }

  public fun addCloseable(
      key: String,
      closeable: AutoCloseable,
  ) {
    if (impl != null) {
      impl.addCloseable(key, closeable)
    }
  }

  public fun <T : AutoCloseable?> getCloseable(
      key: String,
  ): T? = if (impl != null) {
    impl.getCloseable<T>(key)
  } else null

  /**
   * Order matters: impl is cleared before onCleared, so an override runs after impl has handled
   * the registered closeables and scope.
   */
  internal fun clear() {
    if (impl != null) {
      impl.clear()
    }
    onCleared()
  }

  public open fun onCleared() {
  }
}
