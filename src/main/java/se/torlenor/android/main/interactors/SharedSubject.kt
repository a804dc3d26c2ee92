/*
 * Wraps a BehaviorSubject, so each new subscriber first receives the most recently emitted value.
 */
package se.torlenor.android.main.interactors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedSubject<T : Any> @Inject constructor() {

    private val subject = BehaviorSubject.create<T>()

    fun emit(data: T) {
        subject.onNext(data)
    }

    /**
     * Typed as Observable, so pushing values goes through emit.
     */
    val observable: Observable<T>
        get() = subject
}
