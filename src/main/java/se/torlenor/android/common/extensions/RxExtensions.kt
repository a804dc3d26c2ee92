/*
 * Adds RxJava helpers. ensureMainThreadSafety subscribes on the io scheduler and delivers results
 * on the Android main thread. fireAndForget subscribes, ignores items and completion, and passes
 * only errors to onError. It returns the Disposable the caller must keep in order to cancel.
 */
package se.torlenor.android.common.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.ensureMainThreadSafety(): Observable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.fireAndForget(
    onError: (Throwable) -> Unit
): Disposable {
    // The error consumer keeps RxJava from reporting the error as unhandled. Emitted values are
    // dropped by the empty first lambda.
    return subscribe({}, { onError(it) })
}

fun <T> Flowable<T>.ensureMainThreadSafety(): Flowable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun Completable.fireAndForget(
    onError: (Throwable) -> Unit
): Disposable {
    return subscribe({}, { onError(it) })
}

fun <T> Flowable<T>.fireAndForget(
    onError: (Throwable) -> Unit
): Disposable {
    return subscribe({}, { onError(it) })
}
