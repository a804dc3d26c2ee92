package se.torlenor.android.myhome.ui

import hr.toBrokerSearchParams
import kotlin.jvm.internal.Lambda
import se.torlenor.android.myhome.model.MyHome

/**
 * Opens the broker search for the given home.
 */
class OpenBrokerSearch(private val fragment: MyHomeFragment, private val home: MyHome) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Search parameters are rebuilt from the captured home each time this runs.
        fragment.openBrokerSearch(home.toBrokerSearchParams())
    }
}
