package app.http;

import app.attributes.Attributes;
import app.net.Url;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A request that is both a message and a coroutine scope, with a URL, a method and attributes.
 */
public interface HttpRequestScope extends HttpMessage, CoroutineScope {
	Attributes getAttributes();
	
	Url getUrl();
	
	HttpMethod getMethod();
	
	@Override
	CoroutineContext getCoroutineContext();
}
