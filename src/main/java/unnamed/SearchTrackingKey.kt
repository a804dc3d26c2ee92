package unnamed

/**
 * What makes one performed search distinct for tracking: the search itself, where it came from and
 * its context. Result lists with equal keys are one search and are tracked once.
 */
fun searchTrackingKey(resultList: ResultList): Any =
    Triple(resultList.listingSearch, resultList.searchOrigin, resultList.searchContext)
