/*
 * Holds one mutable shared UsercentricsFactory, eagerly set to a new UsercentricsSdkFactory when
 * the object loads.
 */
package unnamed

object SharedInstanceHolder {
    @JvmField
    var instance: UsercentricsFactory = createInstance()
    fun createInstance(): UsercentricsSdkFactory {
        return UsercentricsSdkFactory()
    }

    fun getInstance(): UsercentricsFactory {
        return instance
    }
}
