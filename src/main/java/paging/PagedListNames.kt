package paging

/** The paged rides list view model (its own rides and the other list, each loaded page by page). */
typealias PagedListViewModel = izzy.load.IzzyViewModel
