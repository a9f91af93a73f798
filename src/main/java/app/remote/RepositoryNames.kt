package app.remote

// Repositories under the names the dependency graph builds them by (app/di).

/** The user's profile. */
typealias ProfileRepository = UserRepository
