package routing

/** Where a route argument goes: a path segment or a query entry. */
enum class ParamType { PATH, QUERY }
