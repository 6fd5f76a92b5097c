/*
 * The one entry point of the stand-ins for the app's servers: start() runs the backend stand-in
 * (BackendStub, port from system property stubs.backend.port, default 8765 = the app's base_url) and
 * the chat stand-in (ChatStub, stubs.chat.port, default 8766 = the app's chat_url), wired so a message
 * posted to the backend's /stub/chat/<chatId> reaches the chat clients. Both calls are idempotent.
 * The Auth0 stand-in (Auth0Stub) needs no server: it is the SDK's NetworkingClient.
 */
package com.tortador.stubs;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class Stubs {
    private static BackendStub backend;
    private static ChatStub chat;

    private Stubs() {}

    public static synchronized void start() {
        if (backend != null) return;
        chat = new ChatStub(Integer.getInteger("stubs.chat.port", 8766));
        try {
            backend = new BackendStub(Integer.getInteger("stubs.backend.port", 8765), chat::broadcast);
        } catch (IOException | RuntimeException e) {
            chat.stop();
            chat = null;
            throw e instanceof IOException ? new UncheckedIOException((IOException) e) : (RuntimeException) e;
        }
    }

    public static synchronized void stop() {
        if (backend != null) backend.stop();
        if (chat != null) chat.stop();
        backend = null;
        chat = null;
    }

    /** The running backend stand-in, or null when stopped. */
    public static synchronized BackendStub backend() { return backend; }

    /** The running chat stand-in, or null when stopped. */
    public static synchronized ChatStub chat() { return chat; }
}
