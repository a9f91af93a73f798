/*
 * A provider whose delegate starts out as, or may still be, the UNINITIALIZED marker. A consumer
 * added while that marker is in place is not called; it is chained onto factory instead. A
 * consumer added after a real delegate is set is called with that delegate at once.
 */
package app.di2;

import app.dispatch.ChainedLambda;
import callbacks.CallbackLambda;
import components.Provider;
import components.ProviderHandler;
import suppliers.SupplierLambda;

public final class LazyProvider implements Provider {
  public static final CallbackLambda SENTINEL_FACTORY = new CallbackLambda(18);
  public static final SupplierLambda UNINITIALIZED = new SupplierLambda(2);
  public ProviderHandler factory;
  /**
   * The field is volatile, so the unlocked check in addConsumer sees a delegate written by another
   * thread.
   */
  public volatile Provider delegate;

  public LazyProvider(CallbackLambda factory, Provider delegate) {
    this.factory = factory;
    this.delegate = delegate;
  }

  public final void addConsumer(ProviderHandler consumer) {
    Provider provider = this.delegate;
    SupplierLambda uninit = UNINITIALIZED;
    // This fast path avoids the lock when a delegate is already present.
    if (provider != uninit) {
      consumer.handle(provider);
      return;
    }

    Provider provider2 = null;
    synchronized (this) {
      // The delegate is re-read under the lock, so one set after the first check is still seen.
      // Chaining onto factory here cannot interleave with another addConsumer.
      Provider provider3 = this.delegate;
      if (provider3 != uninit) {
        // resolve the provider
        provider2 = provider3;
      } else {
        // add consumer
        ProviderHandler prev = this.factory;
        this.factory = new ChainedLambda(25, prev, consumer);
      }
    }

    // The consumer is called outside the lock.
    if (provider2 != null) {
      consumer.handle(provider2);
    }
  }

  @Override
  public final Object get() {
    // get does not wait for a real delegate; before one is set, it calls get on the UNINITIALIZED
    // marker.
    return this.delegate.get();
  }
}
