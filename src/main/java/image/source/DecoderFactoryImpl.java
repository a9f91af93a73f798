/*
 * Builds a decoder from a fetched result's source and the request options. It passes along the
 * decode gate and loading handler that this factory was constructed with.
 */
package image.source;

import app.concurrency.DecodeGate;
import app.fetch.FetchedSource;
import app.request.RequestOptions;

public final class DecoderFactoryImpl implements DecoderFactory {
   public final DecodeGate dispatcher;
   public final DefaultLoadingHandler config;

   public DecoderFactoryImpl(DecodeGate dispatcher, DefaultLoadingHandler config) {
      this.dispatcher = dispatcher;
      this.config = config;
   }

   @Override
   public final SourceDecoder createDecoder(FetchedSource result, RequestOptions options) {
      // Each call gives a fresh decoder, but every decoder from this factory shares the same gate
      // and handler.
      SourceDecoder decoder = new SourceDecoder(result.source, options, this.dispatcher, this.config);
      return decoder;
   }
}
