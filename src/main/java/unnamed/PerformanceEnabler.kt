package unnamed

import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In charge of enabling or disabling Firebase Performance for the application.
 */
@Singleton
class PerformanceEnabler @Inject constructor() : Toggleable {

    /**
     * Applies to the shared FirebasePerformance instance, so it affects collection app-wide.
     */
    override fun setEnabled(enabled: Boolean) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled)
    }
}
