/*
 * Contract for fetching the enabled feature settings as an Observable.
 */
package se.torlenor.android.main.network

import io.reactivex.Observable

interface GetEnabledFeature {
    fun getFeatures(): Observable<EnabledFeatureSettings>
}
