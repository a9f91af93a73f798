package app.coroutines6

/** The server's error answer ([app.api.ApiException]), under the name the railway payment catches. */
typealias ApiException = app.api.ApiException
