/*
 * Gives app.base.BaseRepository a second name in the app.core package.
 */
package app.core

typealias BaseRepository = app.base.BaseRepository
