/*
 * Stand-in for the socket.io chat server that socket/SocketManager connects to: netty-socketio on
 * 127.0.0.1. Clients only listen; each message handed in (BackendStub's POST /stub/chat/<chatId>)
 * goes to every client as the event get_live_<chatId> with a Datum-shaped map.
 */
package com.tortador.stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOServer;
import java.util.Map;

public final class ChatStub {
    private final SocketIOServer server;
    private final int port;

    /** Starts listening on 127.0.0.1:port (bound before this returns). */
    public ChatStub(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketConfig socket = new SocketConfig();
        socket.setReuseAddress(true);
        config.setSocketConfig(socket);
        server = new SocketIOServer(config);
        server.start();
    }

    public int port() { return port; }

    /** Sends one message to every connected client as get_live_<chatId>. */
    public void broadcast(String chatId, Map<String, Object> datum) {
        server.getBroadcastOperations().sendEvent("get_live_" + chatId, datum);
    }

    public int clients() { return server.getAllClients().size(); }

    public void stop() { server.stop(); }
}
