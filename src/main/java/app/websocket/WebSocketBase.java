/*
 * Abstract WebSocket client base that copies connection settings, factories and headers from a
 * WebSocketBuilder into final fields. Connecting, disconnecting and frame writing are left to
 * subclasses. readyState, connected and closeReason are not set here, so they start as null, false
 * and null.
 */
package app.websocket;

import java.util.HashMap;

import ak.BaseRepository;

import okhttp3.Call;
import okhttp3.WebSocket;

import dk.TextCodec;

public abstract class WebSocketBase extends BaseRepository {

  public final String origin;
  public final String url;
  public final String protocol;
  public final boolean secure;
  public final int port;
  public final HashMap headers;
  public final boolean useCompression;
  public final WebSocket.Factory webSocketFactory;
  public final Call.Factory callFactory;

  public ReadyState readyState;
  public boolean connected;
  public String closeReason;

  public WebSocketBase(WebSocketBuilder builder) {
    super(0);
    url = builder.url;
    origin = builder.origin;
    port = builder.port;
    secure = builder.secure;
    // Holds the builder's map itself, not a copy.
    headers = builder.headers;
    protocol = builder.protocol;
    useCompression = builder.useCompression;
    webSocketFactory = builder.webSocketFactory;
    callFactory = builder.callFactory;
  }

  public abstract void connect();
  public abstract void disconnect();
  public abstract void writeFrames(TextCodec[] frames);
}
