@file:Suppress("ClassName")

package hj

/** Ktor's request data under its R8 name. */
typealias e_2 = io.ktor.client.request.HttpRequestData
