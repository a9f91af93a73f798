/*
 * Describes a request that carries headers as an HttpMessage and runs in a coroutine scope,
 * exposing its attributes, URL and method.
 */
package app.http;

import io.ktor.http.Url;
import io.ktor.util.Attributes;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public interface HttpRequestScope extends HttpMessage, CoroutineScope {
	Attributes getAttributes();
	
	Url getUrl();
	
	HttpMethod getMethod();
	
	@Override
	CoroutineContext getCoroutineContext();
}
