package unnamed

interface RequestExecutor {

    /**
     * Returns a pending result rather than the response itself.
     */
    fun execute(request: Request): PendingResult<Response>
}
