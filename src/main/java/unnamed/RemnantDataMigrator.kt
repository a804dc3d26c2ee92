/*
 * Runs Amplitude's RemnantDataMigration against storage that is fetched for this Amplitude
 * instance at construction; migrate suspends until execute returns.
 */
package unnamed

import com.amplitude.android.Amplitude
import com.amplitude.android.migration.RemnantDataMigration

public class RemnantDataMigrator(
  public val amplitude: Amplitude,
) {
  public val storage: MigrationStorage = MigrationStorageProvider.getStorage(amplitude)

  public suspend fun migrate() {
    val migration = RemnantDataMigration(amplitude, storage)
    migration.execute()
  }
}
