/*
 * Groups one ChapterConfig for each app chapter, from transports to jobs, into a single immutable
 * value.
 */
package app.di

data class AppChaptersConfig(
	val transports: ChapterConfig,
	val tickets: ChapterConfig,
	val eSim: ChapterConfig,
	val parking: ChapterConfig,
	val cinema: ChapterConfig,
	val scooters: ChapterConfig,
	val ipTv: ChapterConfig,
	val jobs: ChapterConfig,
)
