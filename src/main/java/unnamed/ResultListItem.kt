package unnamed

/**
 * One entry of the search result list: a listing card, a banner, a section or a state row. Each
 * kind implements it and the list's content picks its view by the kind.
 */
interface ResultListItem
