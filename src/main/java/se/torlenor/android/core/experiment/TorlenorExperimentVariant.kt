/*
 * Holds the two variant labels, one for the experiment group and one for none.
 */
package se.torlenor.android.core.experiment

object TorlenorExperimentVariant {

    const val EXPERIMENT_GROUP = "b"
    const val NONE = "a"
}
