/*
 * Holds three shared emitters for the life of the process. Each consent subscriber is wrapped in a
 * MainThreadCallback before it is registered on eventBus, and that wrapper is returned so the
 * caller holds the registered instance. tearDown calls tearDown on all three emitters.
 */
package unnamed

import com.usercentrics.sdk.UpdatedConsentPayload

/**
 * Holds the consent event emitters and hands out subscriptions to consent updates.
 */
object ConsentFacade {

    val eventBus: UsercentricsConsentUpdatedEvent = UsercentricsConsentUpdatedEvent()
    val cookieStore: UsercentricsMediationEvent = UsercentricsMediationEvent()
    val preferenceStore: PreferenceStore = PreferenceStore()

    fun subscribeToConsentUpdates(
        callback: Transformer<in UpdatedConsentPayload, Unit>
    ): MainThreadCallback<UpdatedConsentPayload> {
        val mainThreadCallback = MainThreadCallback(callback)
        eventBus.subscribe(mainThreadCallback)
        return mainThreadCallback
    }

    fun tearDown() {
        eventBus.tearDown()
        cookieStore.tearDown()
        preferenceStore.tearDown()
    }
}
