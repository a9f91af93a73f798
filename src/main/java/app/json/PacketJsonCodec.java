/*
 * Converts packet data between a form holding raw byte arrays and a JSON form in which each array
 * becomes a placeholder object carrying its index in a side list of buffers. extractBinary builds
 * a copy and appends each byte array to that list in the order it meets them; restoreBinary puts
 * the buffers back, editing the arrays and objects it is given in place. Both recurse through
 * nested arrays and objects.
 */
package app.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PacketJsonCodec {

    public static final Logger logger = Logger.getLogger(PacketJsonCodec.class.getName());

    /**
     * Replaces binary placeholders in the given JSON structure with the matching buffers.
     *
     * @param packet JSON representation of the packet.
     */
    public static Object restoreBinary(Object packet, byte[][] buffers) {
        if (packet instanceof JSONArray) {
            JSONArray data = ((JSONArray) packet);
            for (int i = 0, length = data.length(); i < length; i++) {
                try {
                    data.put(i, restoreBinary(data.get(i), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    // A failed write aborts the whole array walk and returns null, leaving earlier
                    // elements already replaced.
                    return null;
                }
            }
            return data;
        } else if (packet instanceof JSONObject) {
            JSONObject data = ((JSONObject) packet);
            // An object counts as a placeholder only when "_placeholder" is true; a missing "num"
            // (default -1) or one past the end yields null instead of a buffer, e.g. num 2 with
            // two buffers gives null.
            if (data.optBoolean("_placeholder")) {
                int num = data.optInt("num", -1);
                if (num < 0 || num >= buffers.length) {
                    return null;
                }
                return buffers[num];
            } else {
                for (Iterator<String> iter = data.keys(); iter.hasNext(); ) {
                    String key = iter.next();
                    try {
                        data.put(key, restoreBinary(data.get(key), buffers));
                    } catch (JSONException e) {
                        logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                        return null;
                    }
                }
            }
            return data;
        } else {
            // Any other value, such as a string or number, is returned as it is.
            return packet;
        }
    }

    /**
     * Replaces byte arrays in the given data with placeholders and collects them into buffers.
     *
     * @param packet The packet data.
     */
    public static Object extractBinary(Object packet, ArrayList<byte[]> buffers) {
        if (packet == null) {
            return null;
        } else if (packet instanceof byte[]) {
            JSONObject data = new JSONObject();
            try {
                data.put("_placeholder", true);
                // The placeholder's num is the list size before adding, so indexes run 0, 1, 2 in
                // traversal order: [A, {"x": B}] becomes [{_placeholder, num 0}, {"x":
                // {_placeholder, num 1}}] with buffers [A, B].
                data.put("num", buffers.size());
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
            buffers.add(((byte[]) packet));
            return data;
        } else if (packet instanceof JSONArray) {
            JSONArray data = new JSONArray();
            JSONArray packetArray = ((JSONArray) packet);
            for (int i = 0, length = packetArray.length(); i < length; i++) {
                try {
                    data.put(i, extractBinary(packetArray.get(i), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return data;
        } else if (packet instanceof JSONObject) {
            JSONObject data = new JSONObject();
            JSONObject packetObject = (JSONObject) packet;
            for (Iterator<String> iter = packetObject.keys(); iter.hasNext(); ) {
                String key = iter.next();
                try {
                    data.put(key, extractBinary(packetObject.get(key), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return data;
        } else {
            return packet;
        }
    }
}
