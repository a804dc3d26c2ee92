/*
 * A ClientFactory that answers every create call with PropertiesIdStorage for the given
 * configuration.
 */
package unnamed

public class DefaultEngineFactory : ClientFactory {
    override fun create(configuration: IdentityConfiguration): UserIdentityTracker {
        return PropertiesIdStorage(configuration)
    }

}
