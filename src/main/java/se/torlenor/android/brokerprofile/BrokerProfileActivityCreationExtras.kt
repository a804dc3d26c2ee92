/*
 * Supplies ViewModel creation extras on demand: the given producer's result when a producer is set
 * and returns non-null, else the activity's default creation extras.
 */
package se.torlenor.android.brokerprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class BrokerProfileActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
