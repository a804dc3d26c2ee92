/*
 * Base RxJava observer whose callbacks only log: items and completion at debug level, errors
 * through Logger.e.
 */
package se.torlenor.android.core.rx

import io.reactivex.observers.DisposableObserver
import se.torlenor.android.core.logger.Logger

open class DefaultObserver<T : Any> : DisposableObserver<T>() {

    /**
     * Runtime class name, so subclasses log under their own name.
     */
    val TAG: String = javaClass.name

    override fun onComplete() {
        Logger.d(TAG, "${this}.onComplete")
    }

    override fun onError(throwable: Throwable) {
        Logger.e(TAG, throwable)
    }

    override fun onNext(result: T) {
        Logger.d(TAG, "${this}.onNext: $result")
    }
}
