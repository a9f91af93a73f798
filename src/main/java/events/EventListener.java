package events;

/**
 * Receives the server's answer to an emitted socket event.
 */
public interface EventListener extends io.socket.client.Ack {
}
