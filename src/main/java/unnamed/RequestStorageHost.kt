/*
 * A StorageHost that also supplies a RequestFactory and feature storage configuration.
 */
package unnamed

interface RequestStorageHost : StorageHost {
    val requestFactory: RequestFactory
    val storageConfiguration: FeatureStorageConfiguration
}
