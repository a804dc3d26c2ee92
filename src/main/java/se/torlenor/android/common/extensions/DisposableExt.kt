package se.torlenor.android.common.extensions

import io.reactivex.disposables.Disposable

/**
 * Disposes of the [Disposable] if it is not disposed yet. If the [Disposable] is null, it does nothing.
 */
fun Disposable?.safeDispose() {
    // The isDisposed check makes repeated calls harmless.
    if (this != null && !this.isDisposed) dispose()
}
