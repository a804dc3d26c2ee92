/*
 * Looks up a feature by name, returning its properties map or null.
 */
package unnamed

interface FeatureFlagProvider {

    fun getFeature(featureName: String): Map<String, Any>?

}
