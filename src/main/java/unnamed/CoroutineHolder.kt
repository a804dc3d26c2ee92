package unnamed

/**
 * Only combines ViewProvider2 and HasCoroutineContext and adds no members.
 */
interface CoroutineHolder : ViewProvider2, HasCoroutineContext
