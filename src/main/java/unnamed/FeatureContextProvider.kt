/*
 * Builds a FeatureContext that covers the requested set of feature-context names.
 */
package unnamed

interface FeatureContextProvider {

    fun getContext(withFeatureContexts: Set<String>): FeatureContext
}
