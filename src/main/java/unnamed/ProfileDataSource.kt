/*
 * Suspending profile storage: store returns a Profile, and load takes no arguments.
 */
package unnamed

public interface ProfileDataSource {
  public suspend fun store(profileData: Profile): Profile

  public suspend fun load(): Profile
}
