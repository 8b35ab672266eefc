// Stands in for the app's backend: one small HTTP/1.1 server on 127.0.0.1 that answers the
// app's HTTP API (stub.api.ApiService, stub.network.RoomApi, the OSS token call, OSS uploads) and
// upgrades /ws to the room WebSocket. Host names reach it through -Djdk.net.hosts.file.
package backend;

import java.io.EOFException;
import java.lang.management.ManagementFactory;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public final class BackendServer implements BackendServerMBean {
    private static final String JMX_NAME = "backend:type=BackendServer";
    private static BackendServer instance;

    private final ServerSocket serverSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final List<Socket> open = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    final BackendState state = new BackendState();
    final RoomHub hub = new RoomHub(state);
    final Api api = new Api(state, hub);

    private BackendServer(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName(System.getProperty("backend.host", "127.0.0.1")), port));
        pool.execute(this::acceptLoop);
    }

    /**
     * Starts the server once (port 80, or the system property backend.port) and returns it;
     * later calls return the running server. A server left running by another class loader in
     * this JVM (another Robolectric sandbox) is stopped first, so the port is free.
     */
    public static synchronized BackendServer start() {
        if (instance == null) {
            MBeanServer jmx = ManagementFactory.getPlatformMBeanServer();
            try {
                ObjectName name = new ObjectName(JMX_NAME);
                if (jmx.isRegistered(name)) {
                    jmx.invoke(name, "shutdown", new Object[0], new String[0]);
                }
            } catch (JMException ignored) {
            }
            try {
                instance = new BackendServer(Integer.getInteger("backend.port", 80));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen: " + e.getMessage(), e);
            }
            try {
                jmx.registerMBean(instance, new ObjectName(JMX_NAME));
            } catch (JMException ignored) {
            }
        }
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.shutdown();
        }
    }

    /** Stops this server: closes the room sockets, the connections and the listening socket. */
    @Override
    public void shutdown() {
        synchronized (BackendServer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        try {
            ObjectName name = new ObjectName(JMX_NAME);
            MBeanServer jmx = ManagementFactory.getPlatformMBeanServer();
            if (jmx.isRegistered(name) && jmx.getClassLoaderFor(name) == getClass().getClassLoader()
                    && Integer.valueOf(port()).equals(jmx.getAttribute(name, "Port"))) {
                jmx.unregisterMBean(name);
            }
        } catch (JMException ignored) {
        }
        hub.closeAll();
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (open) {
            for (Socket socket : open) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
        pool.shutdownNow();
    }

    /** The running server, or null. */
    public static synchronized BackendServer get() {
        return instance;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    @Override
    public int getPort() {
        return port();
    }

    /** What the server keeps: accounts, codes, rooms, posts, follows, messages, wallets. */
    public BackendState state() {
        return state;
    }

    /** Sets the success code of a path (0 or 200) where the app reads it both ways. */
    public void successCode(String path, int code) {
        api.shapes.overrideSuccessCode(path, code);
    }

    /** Forgets all stored data, success-code changes and the request log; open room sockets stay connected. */
    public void reset() {
        state.clear();
        api.shapes.successOverride.clear();
        requestLog.clear();
    }

    /** The music library's songs: the path each is served at under the API host, and its length in milliseconds. */
    public Map<String, Integer> songs() {
        return ExtrasPart.songs();
    }

    /** The last verification code sent to this phone, or null. */
    public String lastCode(String phone) {
        return state.codes.get(phone);
    }

    /** "METHOD path" of every request served, oldest first. */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** Pushes a raw text frame to every socket in the room (as the server's own room push). */
    public void pushToRoom(String roomId, String text) {
        hub.broadcast(roomId, text);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                open.add(socket);
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        boolean upgraded = false;
        try {
            BufferedSource in = Okio.buffer(Okio.source(socket));
            BufferedSink out = Okio.buffer(Okio.sink(socket));
            while (true) {
                String line;
                try {
                    line = in.readUtf8LineStrict();
                } catch (EOFException e) {
                    return;
                }
                if (line.isEmpty()) {
                    continue;
                }
                String[] parts = line.split(" ");
                if (parts.length < 2) {
                    return;
                }
                String method = parts[0];
                String target = parts[1];
                Map<String, String> headers = new LinkedHashMap<>();
                String h;
                while (!(h = in.readUtf8LineStrict()).isEmpty()) {
                    int c = h.indexOf(':');
                    if (c > 0) {
                        headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
                    }
                }
                byte[] body = readBody(in, headers);
                requestLog.add(method + " " + target);
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    upgraded = true;
                    upgrade(socket, in, out, target, headers);
                    return;
                }
                Api.Reply reply;
                try {
                    reply = api.handle(new Req(method, target, headers, body));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Api.Reply.status(500, "{\"code\":500,\"desc\":\"" + e + "\"}");
                }
                byte[] bytes = reply.raw != null ? reply.raw : reply.body.getBytes("UTF-8");
                out.writeUtf8("HTTP/1.1 " + reply.status + (reply.status == 200 ? " OK" : " Error") + "\r\n");
                out.writeUtf8("Content-Type: " + reply.contentType + "\r\n");
                for (Map.Entry<String, String> e : reply.headers.entrySet()) {
                    out.writeUtf8(e.getKey() + ": " + e.getValue() + "\r\n");
                }
                out.writeUtf8("Content-Length: " + bytes.length + "\r\n\r\n");
                out.write(bytes);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) {
                    return;
                }
            }
        } catch (SocketException | EOFException ignored) {
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (!upgraded) {
                open.remove(socket);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static byte[] readBody(BufferedSource in, Map<String, String> headers) throws IOException {
        String length = headers.get("content-length");
        if (length != null) {
            return in.readByteArray(Long.parseLong(length));
        }
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            okio.Buffer buffer = new okio.Buffer();
            while (true) {
                String size = in.readUtf8LineStrict();
                int semi = size.indexOf(';');
                long n = Long.parseLong((semi >= 0 ? size.substring(0, semi) : size).trim(), 16);
                if (n == 0) {
                    while (!in.readUtf8LineStrict().isEmpty()) {
                        // trailers
                    }
                    break;
                }
                in.readFully(buffer, n);
                in.readUtf8LineStrict();
            }
            return buffer.readByteArray();
        }
        return new byte[0];
    }

    private void upgrade(Socket socket, BufferedSource in, BufferedSink out, String target,
                         Map<String, String> headers) throws IOException {
        String key = headers.get("sec-websocket-key");
        String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
        out.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nConnection: Upgrade\r\nUpgrade: websocket\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n");
        out.flush();
        Request request = new Request.Builder().url("http://127.0.0.1:" + port() + target).build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(101).message("Switching Protocols").build();
        RoomHub.Session session = hub.newSession();
        session.hangUp = () -> {
            open.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        };
        RealWebSocket webSocket = new RealWebSocket(request, session, new SecureRandom(), 0);
        try {
            webSocket.initReaderAndWriter("backend-ws", new RealWebSocket.Streams(false, in, out) {
                @Override
                public void close() throws IOException {
                    open.remove(socket);
                    socket.close();
                }
            });
            session.onOpen(webSocket, response);
            webSocket.loopReader();
        } catch (IOException e) {
            webSocket.failWebSocket(e, null);
        } finally {
            hub.drop(session);
        }
    }
}
