package unnamed

/**
 * Lets callers change the page size through this interface alone.
 */
internal interface PageSizeConfigurable {
    /**
     * Changes the page size to the [pageSize] provided
     *
     * @param [pageSize] the new page size
     */
    fun setPageSize(pageSize: Int)
}
