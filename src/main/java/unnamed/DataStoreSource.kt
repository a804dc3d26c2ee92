/*
 * A BaseSource that also exposes a DataStoreHandle through dataStore.
 */
package unnamed

public interface DataStoreSource : BaseSource {
  public val dataStore: DataStoreHandle
}
