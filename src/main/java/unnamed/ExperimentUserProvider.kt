/*
 * Supplies the Amplitude Experiment user on demand through one getter.
 */
package unnamed

import com.amplitude.experiment.ExperimentUser

interface ExperimentUserProvider {
    fun getUser(): ExperimentUser
}
