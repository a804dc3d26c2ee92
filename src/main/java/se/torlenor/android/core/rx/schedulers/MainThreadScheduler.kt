/*
 * Supplies Android's main-thread Rx scheduler through the PostExecutionScheduler interface.
 */
package se.torlenor.android.core.rx.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MainThreadScheduler @Inject constructor() : PostExecutionScheduler {
    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
