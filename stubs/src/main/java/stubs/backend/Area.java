// Stand-in for the app's REST backend: one feature area (auth, cards, ...) of the server.
// A new area is a class implementing this interface, added in one line to BackendServer.AREAS.
package stubs.backend;

public interface Area {
    /** Registers the area's routes; paths are relative to the base URL, e.g. "customer/profile". */
    void register(Router router, ServerState state);
}
