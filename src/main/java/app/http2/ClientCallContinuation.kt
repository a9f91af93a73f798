package app.http2
