/*
 * Makes app.base.BaseRepository available under the app.data package name.
 */
package app.data

typealias BaseRepository = app.base.BaseRepository
