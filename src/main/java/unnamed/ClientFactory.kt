package unnamed

/**
 * A factory that creates a UserIdentityTracker from the provided configuration object.
 */
interface ClientFactory {
  /**
   * Creates the UserIdentityTracker from the provided configuration object.
   *
   * @param configuration The configuration object.
   * @return The instance of the UserIdentityTracker.
   */
  fun create(configuration: IdentityConfiguration): UserIdentityTracker
}
