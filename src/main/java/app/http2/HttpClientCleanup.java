/*
 * A Kotlin Function1 completion handler bound to one HTTP client. It receives a nullable Throwable
 * and acts on the client only when that cause is non-null. The constructor used fixes which action
 * runs: the client-only constructor sets kind 0, and the one that also takes a response sets kind
 * 1.
 */
package app.http2;

import il.b0_2;

import io.ktor.client.HttpClient;
import io.ktor.client.statement.HttpResponse;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpClientCleanup implements Function1 {
    public final int kind;
    public final HttpClient client;

    public HttpClientCleanup(HttpClient httpClient) {
        this.kind = 0;
        this.client = httpClient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        HttpClient httpClient = this.client;
        Throwable cause = (Throwable) argument;
        switch (kind) {
            case 0:
                // A null cause means normal completion, and kind 0 then takes no action on the
                // client before returning Unit.
                if (cause != null) {
                    b0_2.g(httpClient.a, null);
                } else {
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = HttpClient.X;
                }
                return Unit.INSTANCE;
            default:
                if (cause != null) {
                    httpClient.M.a(kj.a_2.e);
                }
                return Unit.INSTANCE;
        }
    }

    public HttpClientCleanup(HttpClient httpClient, HttpResponse response) {
        this.kind = 1;
        this.client = httpClient;
    }
}
