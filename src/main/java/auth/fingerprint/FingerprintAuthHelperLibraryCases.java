package auth.fingerprint;

import android.content.Context;

import app.assembly.AssemblyFactory;
import app.cache.CachingProvider;
import app.derived.DerivedFactory;
import app.factory.PairFactory;
import app.factory.ValueFactory;
import app.inject.ValueProvider;
import app.parts.PrimaryPartFactory;
import app.parts.SecondaryPartFactory;
import app.transport.BaseFactory;
import app.transport.CompositeFactory;
import app.transport.IndexedFactory;
import app.transport.TransportGraph;

// The role of FingerprintAuthHelper that is library internals: the builder of transport-runtime's
// DaggerTransportRuntimeComponent (com.google.android.datatransport.runtime), whose generated factories
// are the library's own; only the library starts it, no app code calls buildGraph. Moved here unchanged;
// this file stays out of the build (build/excluded.txt). The role's member sits in a block named after it.

// role: transport runtime component builder (context set, then buildGraph)
final class FingerprintAuthHelper_graphBuilder {
   public Context context;

   /**
    * Builds a new graph on each call. Throws IllegalStateException when no context was set, as
    * after the no-argument constructor.
    */
   public TransportGraph buildGraph() {
      Context appContext = this.context;
      if (appContext != null) {
         TransportGraph graph = new TransportGraph();
         graph.sharedProvider = CachingProvider.wrap(BaseFactory.INSTANCE);
         ValueFactory contextFactory = new ValueFactory(1, appContext);
         graph.contextFactory = contextFactory;
         graph.combinedProvider = CachingProvider.wrap(new PairFactory(contextFactory, new ValueFactory(0, contextFactory), 0));
         contextFactory = graph.contextFactory;
         graph.secondaryFactory = new DerivedFactory(contextFactory, 1);
         ValueProvider derivedProvider = CachingProvider.wrap(new DerivedFactory(contextFactory, 0));
         ValueProvider pairedProvider = CachingProvider.wrap(new PairFactory(graph.secondaryFactory, derivedProvider, 1));
         graph.pairedProvider = pairedProvider;
         IndexedFactory indexedFactory = new IndexedFactory(1);
         CompositeFactory compositeFactory = new CompositeFactory(graph.contextFactory, pairedProvider, indexedFactory, 1);
         AssemblyFactory assemblyFactory = new AssemblyFactory(graph.sharedProvider, graph.combinedProvider, compositeFactory, pairedProvider, pairedProvider);
         PrimaryPartFactory primaryPartFactory = new PrimaryPartFactory(graph.contextFactory, graph.combinedProvider, pairedProvider, compositeFactory, graph.sharedProvider, pairedProvider, pairedProvider);
         SecondaryPartFactory secondaryPartFactory = new SecondaryPartFactory(graph.sharedProvider, pairedProvider, compositeFactory, pairedProvider);
         // Built last because it draws on every provider and factory created above.
         graph.rootProvider = CachingProvider.wrap(new CompositeFactory(assemblyFactory, primaryPartFactory, secondaryPartFactory, 0));
         return graph;
      } else {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
   }
}
