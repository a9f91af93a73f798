// Stand-in for the app's Socket.IO channel (scooters): namespace /customerSocket on its own port,
// Socket.IO v4 / Engine.IO 4 (netty-socketio). The client emits "login" with {"access_token": ...}
// and an ack; the ack answers {"success": true|false}. After the ack the app emits
// "startUpdateOwnScooters"; the server then pushes "updateOwnScooters" with a JSON-string list of
// RideInfo (the user's active rides), and again whenever a ride of that user starts or finishes.
//   BackendServer server = BackendServer.start(0); ScooterSocket socket = server.startSocket(0);
//   socket.url() -> "http://127.0.0.1:<port>/customerSocket"
package stubs.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

public final class ScooterSocket {
    public static final String NAMESPACE = "/customerSocket";
    private static final String USER = "userId";

    private final SocketIOServer server;
    private final SocketIONamespace namespace;
    private final int port;

    private ScooterSocket(SocketIOServer server, SocketIONamespace namespace, int port) {
        this.server = server;
        this.namespace = namespace;
        this.port = port;
    }

    /** Starts the socket on 127.0.0.1:port (0 picks a free port) over the backend's state. */
    static ScooterSocket start(ServerState state, int port) {
        int p = port != 0 ? port : freePort();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(p);
        SocketIOServer server = new SocketIOServer(c);
        SocketIONamespace ns = server.addNamespace(NAMESPACE);
        ScooterSocket socket = new ScooterSocket(server, ns, p);
        ns.addEventListener("login", Map.class, (client, data, ack) -> {
            Object token = data == null ? null : data.get("access_token");
            String userId = null;
            synchronized (state) {
                try {
                    userId = state.authenticate(token == null ? null : token.toString(), null).id();
                } catch (ApiFailure e) {
                    // answered below with success=false
                }
            }
            if (userId != null) client.set(USER, userId);
            if (ack.isAckRequested()) ack.sendAckData(Map.of("success", userId != null));
        });
        ns.addEventListener("startUpdateOwnScooters", Object.class, (client, data, ack) -> socket.push(state, client));
        state.ownScootersListener = userId -> {
            for (SocketIOClient client : ns.getAllClients()) {
                if (userId.equals(client.get(USER))) socket.push(state, client);
            }
        };
        server.start();
        return socket;
    }

    private void push(ServerState state, SocketIOClient client) {
        String userId = client.get(USER);
        if (userId == null) return;
        String json;
        synchronized (state) {
            json = ScooterEndpoints.ownRidesJson(state, userId);
        }
        client.sendEvent("updateOwnScooters", json);
    }

    public int port() {
        return port;
    }

    /** The URL the app's socket connects to (namespace included). */
    public String url() {
        return "http://127.0.0.1:" + port + NAMESPACE;
    }

    /** Number of clients that have logged in with a valid token. */
    public int loggedInClients() {
        return (int) namespace.getAllClients().stream().filter(c -> c.get(USER) != null).count();
    }

    public void stop() {
        server.stop();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
