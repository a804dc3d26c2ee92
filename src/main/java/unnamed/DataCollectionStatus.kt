/*
 * Value holder for the collection state of the performance and crash reporting SDKs, plus a
 * session sampling rate. The defaults mark neither SDK as installed and set the rate to 1.0.
 */
package unnamed
import com.google.firebase.sessions.DataCollectionState

class DataCollectionStatus(val performance: DataCollectionState  = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, val crashlytics: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED, val sessionSamplingRate: Double = 1.0)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataCollectionStatus) return false
        if (performance != other.performance) return false
        if (crashlytics != other.crashlytics) return false
        // Uses compareTo rather than == on the doubles. With it, 0.0 and -0.0 count as unequal
        // while NaN equals NaN, which matches Double.hashCode below.
        if (sessionSamplingRate.compareTo(other.sessionSamplingRate) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = performance.hashCode()
        result = 31 * result + crashlytics.hashCode()
        result = 31 * result + sessionSamplingRate.hashCode()
        return result
    }

    override fun toString(): String = "DataCollectionStatus(performance=$performance, crashlytics=$crashlytics, sessionSamplingRate=$sessionSamplingRate)"
}
