package api

typealias ResolvableException = com.google.android.gms.common.api.ResolvableApiException
