/*
 * Creates a SourceDecoder for a fetched source under the given request options.
 */
package image.source;

import app.fetch.FetchedSource;
import app.request.RequestOptions;

public interface DecoderFactory {
   SourceDecoder createDecoder(FetchedSource result, RequestOptions options);
}
