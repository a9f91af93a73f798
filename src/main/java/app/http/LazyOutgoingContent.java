/*
 * Base for outgoing content that holds one value computed on first access by a LazyInitializer.
 */
package app.http;

import app.common.LazyInitializer;

import io.ktor.http.content.OutgoingContent;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyOutgoingContent extends OutgoingContent.b_2 {
    public final Lazy lazyValue = LazyKt.lazy(new LazyInitializer(15));

    public LazyOutgoingContent() {
        super(null);
    }
}
