package app.hybrid

/** The OkHttp interceptor that adds the device, language and token headers to every request. */
typealias AuthInterceptor = DeviceHeadersInterceptor
