package unnamed

/**
 * The account data kept beside the session; CioIdSynchronizer implements it and AppModule
 * provides it.
 */
interface AccountRepository {
    /** Fetches the user's Customer.io id and stores it, without waiting for the result. */
    fun syncCioId()
}
