/*
 * Sends log events through a delivery channel that comes from a DeliveryRuntime factory built for
 * Destination.STANDARD. The constructor initializes the runtime with the context, keeps the
 * options and wraps the factory in a LazyValue. Each log call obtains the channel from that value
 * and sends the event as a flagged or unflagged Payload.
 */
package app.encoders;

import android.content.Context;

import app.di2.LazyValue;
import app.transit.TaskDispatcher;
import app.ui2.IndexedSupplier;
import delivery.DeliveryChannel;
import delivery.DeliveryFactory;
import delivery.DeliveryRuntime;
import destinations.Destination;
import payloads.Encoding;
import payloads.Payload;

public final class EventTransport implements LogSink {
    public final LibraryOptions options;
    public final LazyValue senderProvider;

    public EventTransport(Context context, LibraryOptions libraryOptions) {
        this.options = libraryOptions;
        Destination encoding = Destination.STANDARD;
        // The runtime is initialized with the context before getInstance is asked for a factory.
        DeliveryRuntime.initialize(context);
        final DeliveryFactory transport = DeliveryRuntime.getInstance().createFactory(encoding);
        if (Destination.ENCODINGS.contains(new Encoding("json"))) {
            // Built only when JSON is supported; the instance is not kept.
            new LazyValue(new IndexedSupplier(transport, 8));
        }
        this.senderProvider = new LazyValue(new IndexedSupplier(transport, 9));
    }

    @Override
    public final void log(LogEvent event) {
        LibraryOptions currentOptions = this.options;
        // A null options field makes this call throw a NullPointerException before anything is
        // sent.
        currentOptions.getClass();
        DeliveryChannel channel = (DeliveryChannel) this.senderProvider.get();
        androidx.core.content.res.d_2 data = (androidx.core.content.res.d_2) event;
        // When b is 0, Payload.ofUnflagged(data.v()) is sent; any other value, for example 3,
        // sends Payload.ofFlagged(data.v()).
        channel.send(data.b != 0 ? Payload.ofFlagged(data.v()) : Payload.ofUnflagged(data.v()), new TaskDispatcher(5));
    }
}
