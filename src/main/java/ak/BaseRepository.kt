/*
 * Makes app.base.BaseRepository reachable in package ak under the same name.
 */
package ak

typealias BaseRepository = app.base.BaseRepository
