package unnamed

/**
 * How the items of a list field are kept in the cache; the app's cache configuration sets none.
 */
class ListPolicy
