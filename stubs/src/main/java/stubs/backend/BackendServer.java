// Stand-in for the app's REST backend: the server itself. Listens on 127.0.0.1 only, serves the
// app's endpoints under /v1.0/ from in-memory state (ServerState, seeded from seed.json), and small
// HTML pages under /pages/ for the links in the settings document.
//   Standalone: java -cp <classes>:<gson.jar> stubs.backend.BackendServer [port]   (default 8080)
//   In tests:   BackendServer server = BackendServer.start(0); ... server.baseUrl(); server.stop();
//   Scooter socket (needs netty-socketio on the class path): server.startSocket(0).url()
package stubs.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The server's feature areas. A new area is one class implementing Area, added here. */
    private static final List<Area> AREAS = List.of(
            new AuthEndpoints(),
            new AccountEndpoints(),
            new CardEndpoints(),
            new PaymentEndpoints(),
            new FareEndpoints(),
            new TransitEndpoints(),
            new RailwayEndpoints(),
            new BusTicketEndpoints(),
            new ParkingEndpoints(),
            new ScooterEndpoints(),
            new BiometricEndpoints(),
            new AdsEndpoints()
    );

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerState state;
    private final Router router;
    private ScooterSocket socket;

    private BackendServer(HttpServer http, ExecutorService executor, ServerState state, Router router) {
        this.http = http;
        this.executor = executor;
        this.state = state;
        this.router = router;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with fresh state from the seed. */
    public static BackendServer start(int port) {
        ServerState state = new ServerState();
        Router router = new Router(state);
        for (Area area : AREAS) area.register(router, state);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", router);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            http.start();
            BackendServer server = new BackendServer(http, executor, state, router);
            state.setBaseUrl("http://127.0.0.1:" + server.port());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start the stub backend on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The Retrofit base URL of this server, e.g. "http://127.0.0.1:8080/v1.0/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + Router.BASE_PATH;
    }

    public ServerState state() {
        return state;
    }

    /** Prints one line per request ("[stub http] GET /v1.0/... -> 200"); off by default. */
    public BackendServer logRequests(boolean on) {
        router.verbose = on;
        return this;
    }

    /** Starts the scooters' Socket.IO channel (namespace /customerSocket) on 127.0.0.1:port (0 = free port). */
    public synchronized ScooterSocket startSocket(int port) {
        if (socket == null) socket = ScooterSocket.start(state, port);
        return socket;
    }

    public void stop() {
        if (socket != null) socket.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port).logRequests(true);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub backend listening: " + server.baseUrl());
        System.out.println("Demo user: phone " + server.state().demoPhone() + ", password "
                + server.state().demoPassword() + "; SMS codes are printed here as [stub sms] lines.");
        try {
            Class.forName("com.corundumstudio.socketio.SocketIOServer");
            System.out.println("Scooter socket: " + server.startSocket(port + 1).url());
        } catch (ClassNotFoundException e) {
            System.out.println("Scooter socket off (netty-socketio is not on the class path).");
        }
    }
}
