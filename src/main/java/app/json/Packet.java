package app.json;

/**
 * A wrapper for packet data.
 */
public final class Packet {

    /**
     * Packet type.
     */
    public int type;

    /**
     * Namespace of this packet.
     */
    public String namespace;

    /**
     * Query string attached to this packet.
     */
    public String query;

    /**
     * ID of this packet, -1 if no ID has been set.
     */
    public int id = -1;

    /**
     * Associated packet data.
     */
    public Object data;
    /**
     * Set directly like the other fields. The constructors leave it at 0.
     */
    public int attachments;

    /**
     * Creates new packet with given type and packet data.
     * Additional properties can be set as fields directly.
     *
     * @param type packet type
     * @param data packet data
     */
    public Packet(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * data stays null and id stays -1 until set.
     */
    public Packet(int type) {
        this.type = type;
    }
}
