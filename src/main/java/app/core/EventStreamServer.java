/*
 * Runs a small HTTP server that keeps Server-Sent Events connections open and pushes region,
 * screen, style and clear events to the connected clients. start binds the listening socket, runs
 * a ServerTask with it on a daemon thread, and schedules a periodic task every
 * heartbeatIntervalMs. serveClient registers each connection in the shared clients list under
 * lock, after checking its token, and then blocks reading until the peer goes away. Each event
 * method formats a payload and calls broadcast, which snapshots the matching clients under lock
 * and hands the write to the single-thread sendExecutor, and then notifies eventListener. stop
 * resets the pairing state, stops the scheduler, closes the listener and every client, and shuts
 * down the executor, so later broadcasts are dropped.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class EventStreamServer {
    /**
     * Set to 8787 by the constructor; start binds this port on every local address.
     */
    public final int port;
    /**
     * 15000 ms, used by start both as the first delay and as the fixed delay between runs of the
     * scheduled task.
     */
    public final long heartbeatIntervalMs;
    public final Function0 config;
    public final String appName;
    public final boolean keepAlive;
    public final String appVersion;
    public final String deviceId;
    public final PairingCodeManager sessionState;
    /**
     * Compared in serveClient with the token the client presents; a client whose token differs is
     * closed without being registered or getting any response.
     */
    public volatile String token;
    /**
     * Guards clients and currentState. Writes to one client's stream are guarded separately by
     * that client's own monitor in writeTo.
     */
    public final Object lock;
    /**
     * Holds SocketWriter entries. It is only changed under lock, and it is copied under lock
     * before anything iterates it outside the lock.
     */
    public final ArrayList clients;
    public volatile boolean accepting;
    /**
     * When false, broadcasts made with onlyAutoFlush set reach only clients whose autoFlush flag
     * is true.
     */
    public volatile boolean sendToAll;
    public final LinkedHashMap headers;
    public Function1 listener;
    public volatile Function1 connectionListener;
    /**
     * Called after each clear, region and screen broadcast with an event object; null means nobody
     * is told.
     */
    public volatile DispatchFunction5 eventListener;
    public volatile Integer lastEventId;
    public final ExecutorService sendExecutor;
    /**
     * Set by start and closed and cleared by stop.
     */
    public ServerSocket serverSocket;
    public volatile boolean running;
    public volatile boolean started;
    public ScheduledExecutorService scheduler;
    /**
     * Last style given to updateState. It is replayed into the response header of every client
     * that joins later.
     */
    public SubtitleStyle currentState;
    public SystemClock3 pendingUpdate;

    /**
     * Port, heartbeat interval and keepAlive are fixed here. The executor has one thread, so
     * broadcasts are written in the order they were submitted.
     */
    public EventStreamServer(String appName, String token, String appVersion, String deviceId) {
        CurrentTimeReference clock = CurrentTimeReference.INSTANCE;
        PairingCodeManager sessionState = new PairingCodeManager();
        this.port = 8787;
        this.heartbeatIntervalMs = 15000L;
        this.config = clock;
        this.appName = appName;
        this.keepAlive = true;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.sessionState = sessionState;
        this.token = token;
        this.lock = new Object();
        this.clients = new ArrayList();
        this.accepting = true;
        this.sendToAll = true;
        this.headers = new LinkedHashMap();
        this.sendExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(8));
    }

    /**
     * Used where a failed close leaves nothing more to clean up, so the IOException is dropped.
     */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException unused) {
        }
    }

    /**
     * Writes a whole HTTP/1.1 response with Content-Length and "Connection: close", then closes
     * the socket, so every call ends the connection. extraHeaders is inserted as-is between the
     * status line and Content-Type, so each header in it must already end with CRLF.
     */
    public static void writeResponse(Socket socket, String status, byte[] body, String extraHeaders, String contentType) throws IOException {
        int length = body.length;
        // Example: status "404 Not Found", empty extraHeaders and a 2-byte body give "HTTP/1.1 404
        // Not Found\r\nContent-Type: application/json\r\n…Content-Length: 2\r\nConnection:
        // close\r\n\r\n".
        String headerBlock = StringConcat.startBuilder("HTTP/1.1 ", status, "\r\n", extraHeaders, "Content-Type: ").append(contentType)
                .append("\r\nCache-Control: no-store\r\nReferrer-Policy: no-referrer\r\nContent-Length: ")
                .append(length).append("\r\nConnection: close\r\n\r\n").toString();
        OutputStream stream = socket.getOutputStream();
        // Content-Length is the length of the body in bytes, not in characters, so the header is
        // encoded with the same UTF-8 charset used for the body.
        byte[] headerBytes = headerBlock.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
        stream.write(headerBytes);
        stream.write(body);
        stream.flush();
        closeQuietly(socket);
    }

    // Bits 4 and 8 of the mask replace the body and the extra headers with empty text.
    public static void writeJsonResponse(EventStreamServer server, Socket socket, String status, String body, String extraHeaders, int mask) throws IOException {
        // Example: a mask of 12 sets both bits, so the response carries an empty body and no extra
        // headers.
        if ((mask & 4) != 0) {
            body = "";
        }
        if ((mask & 8) != 0) {
            extraHeaders = "";
        }
        // Dereferences server so that a null server fails with a NullPointerException before
        // anything is written to the socket.
        server.getClass();
        byte[] bodyBytes = body.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bodyBytes, "getBytes(...)");
        writeResponse(socket, status, bodyBytes, extraHeaders, "application/json");
    }

    /**
     * Teardown order matters. The pairing fields are cleared under their own monitor, the
     * scheduler is interrupted, the listener is closed so no new clients arrive, and then the
     * existing clients are closed.
     */
    public static void stop(EventStreamServer server) {
        PairingCodeManager sessionState = server.sessionState;
        synchronized (sessionState) {
            sessionState.permanent = false;
            sessionState.current = null;
            sessionState.approved = false;
            sessionState.polled = false;
            sessionState.cooldownUntil = 0L;
            sessionState.blockedUntil = 0L;
            sessionState.lastStatus = null;
        }
        ExecutorService executor = server.scheduler;
        if (executor != null) {
            // shutdownNow interrupts a heartbeat run that is in progress and drops any pending
            // runs.
            executor.shutdownNow();
        }
        server.scheduler = null;
        try {
            ServerSocket socket = server.serverSocket;
            // Closing the listening socket makes a thread blocked in accept on it throw a
            // SocketException.
            if (socket != null) {
                socket.close();
            }
        } catch (IOException unused) {
        }
        server.serverSocket = null;
        List clientsCopy;
        Object lock = server.lock;
        // Copies and clears the list under lock and closes the sockets outside it. Each close ends
        // that client's read loop in serveClient, whose removeClient then finds nothing to remove
        // and returns without notifying.
        synchronized (lock) {
            clientsCopy = CollectionsKt.toList(server.clients);
            server.clients.clear();
        }
        for (Object element : clientsCopy) {
            SocketWriter client = (SocketWriter) element;
            closeQuietly(client.socket);
        }
        // shutdown lets tasks already queued run, but later execute calls in broadcast are
        // rejected and ignored.
        server.sendExecutor.shutdown();
    }

    /**
     * Synchronizes on the client so concurrent writes to one stream cannot interleave. Returns
     * false on an IOException but leaves the client registered.
     */
    public static boolean writeTo(SocketWriter client, String text) {
        boolean result = false;
        try {
            synchronized (client) {
                OutputStream stream = client.outputStream;
                byte[] textBytes = text.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(textBytes, "getBytes(...)");
                stream.write(textBytes);
                client.outputStream.flush();
                result = true;
            }
            return result;
        } catch (IOException unused) {
            return result;
        }
    }

    public final void broadcast(String key, boolean onlyAutoFlush) {
        // Example: with sendToAll false and onlyAutoFlush true, includeFull is 0 and only clients
        // with autoFlush true are targeted. If either condition is relaxed, every client is
        // targeted.
        int includeFull = !onlyAutoFlush || this.sendToAll ? 1 : 0;
        List targets;
        Object lock = this.lock;
        synchronized (lock) {
            Object collection = this.clients;
            Collection destination = new ArrayList();
            for (Object element : (Iterable) collection) {
                Object filtered = (SocketWriter) element;
                if (includeFull != 0 || ((SocketWriter) filtered).autoFlush) {
                    destination.add(element);
                }
            }
            targets = (List) destination;
        }
        // No task is queued when no client matches.
        if (targets.isEmpty()) {
            return;
        }
        try {
            // The snapshot is written on the send thread, so a slow client delays later broadcasts
            // but never the caller.
            this.sendExecutor.execute(new BroadcastTask(targets, this, key, 4));
        } catch (RejectedExecutionException unused) {
        }
    }

    public final void clear() {
        // Sends an empty-data "clear" event to the same clients as the other broadcasts, then
        // tells the listener.
        broadcast(SecondScreenManager.formatEvent("clear", Collections.emptyMap()), true);
        DispatchFunction5 dispatchFunction5 = this.eventListener;
        if (dispatchFunction5 != null) {
            dispatchFunction5.invoke(ClearEvent.INSTANCE);
        }
    }

    /**
     * Counts only clients whose autoFlush is false. The overflow check can fire only past
     * Integer.MAX_VALUE clients. An empty list gives 0.
     */
    public final int countActive() {
        int count;
        Object lock = this.lock;
        synchronized (lock) {
            ArrayList clients = this.clients;
            count = 0;
            if (clients == null || !clients.isEmpty()) {
                for (SocketWriter client : (ArrayList<SocketWriter>) clients) {
                    if (!client.autoFlush && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Holds the client's monitor while registering and writing the header. A write from another
     * thread that picks this client up right after registration waits in writeTo until the header
     * has gone out, so the header is always first on the stream.
     */
    public final void serveClient(boolean autoFlush, String corsHeaders, String requiredToken, Socket socket) {
        // corsHeaders follows the Connection line and is ended by the CRLF that closes the header
        // block. An empty value gives "keep-alive\r\n\r\n". "retry: 2000" asks the EventSource to
        // wait 2000 ms before it reconnects.
        StringBuilder header = StringConcat.startBuilder("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream; charset=utf-8\r\nCache-Control: no-cache\r\nConnection: keep-alive\r\n",
                corsHeaders, "\r\nretry: 2000\n\n");
        SocketWriter client = new SocketWriter(socket, autoFlush);
        int count;
        synchronized (client) {
            Object lock = this.lock;
            synchronized (lock) {
                if (!Intrinsics.areEqual(this.token, requiredToken)) {
                    closeQuietly(socket);
                    return;
                }
                // Replays the current style inside the first write, so a new client has it before
                // any later event.
                SubtitleStyle styleConfig = this.currentState;
                if (styleConfig != null) {
                    header.append(SecondScreenManager.styleEvent(styleConfig, this.accepting));
                }
                this.clients.add(client);
                ArrayList clients = this.clients;
                // The count includes the client just added if its autoFlush is false, and it is
                // taken in the same locked step as the add.
                count = 0;
                if (clients == null || !clients.isEmpty()) {
                    for (SocketWriter other : (ArrayList<SocketWriter>) clients) {
                        if (!other.autoFlush && ++count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            String headerString = header.toString();
            Intrinsics.checkNotNullExpressionValue(headerString, "toString(...)");
            writeTo(client, headerString);
        }
        // The listener is called outside both locks with the count taken at registration.
        Function1 listener = this.connectionListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(count));
        }
        // Drains the request until the peer closes the stream.
        try {
            InputStream inputStream = socket.getInputStream();
            // Incoming bytes are discarded. End of stream, or an IOException such as the socket
            // being closed by stop or removeClient, ends the loop.
            byte[] buffer = new byte[1024];
            while (inputStream.read(buffer) > 0) {
            }
        } catch (IOException unused) {
        }
        // Unregisters the client once the connection has ended.
        removeClient(client);
    }

    /**
     * Returns early when the client is already gone, so the socket is not closed twice and the
     * listener is not told twice for one client.
     */
    public final void removeClient(SocketWriter client) {
        int count;
        Object lock = this.lock;
        synchronized (lock) {
            if (!this.clients.remove(client)) {
                return;
            }
            ArrayList clients = this.clients;
            count = 0;
            if (clients == null || !clients.isEmpty()) {
                for (SocketWriter other : (ArrayList<SocketWriter>) clients) {
                    if (!other.autoFlush && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        closeQuietly(client.socket);
        Function1 listener = this.connectionListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(count));
        }
    }

    /**
     * Sends the element with empty text and no box, line position, icons or lines.
     */
    public final void hideElement(String elementId) {
        Intrinsics.checkNotNullParameter(elementId, "id");
        sendRegion(elementId, "", null, null, null, null);
    }

    /**
     * Builds an "id"/"text" map from makeCue's text, adds "icons", "blocks", "box" and "line" only
     * when their inputs are present, and broadcasts it as a "region" event. Afterwards the
     * listener gets a TextRemoval whose shape depends on whether the id is "game-phone".
     */
    public final void sendRegion(String elementId, String key, TextBox boxTransform, Double listOrder, List icons, List lines) {
        Intrinsics.checkNotNullParameter(elementId, "id");
        Intrinsics.checkNotNullParameter(key, "text");
        Pair2[] pair2Arr = new Pair2[2];
        Pair2 makeCue = SecondScreenManager.makeCue(key, lines, boxTransform);
        String cueText = (String) makeCue.first;
        List cueItems = (List) makeCue.second;
        pair2Arr[0] = new Pair2("id", elementId);
        pair2Arr[1] = new Pair2("text", cueText);
        Map payload = CloseableUtil.mutableMapOf(pair2Arr);
        Collection queue = (Collection) icons;
        // Each icon becomes an {"at", "src"} map. A null or empty icons list leaves the key out.
        if (queue != null && !queue.isEmpty()) {
            Intrinsics.checkNotNullParameter(icons, "icons");
            Iterable iconEntries = (Iterable) icons;
            ArrayList iconMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(iconEntries, 10));
            Iterator iterator = iconEntries.iterator();
            while (iterator.hasNext()) {
                Pair2[] pair2Arr2 = new Pair2[2];
                Annotation2 icon = (Annotation2) iterator.next();
                pair2Arr2[0] = new Pair2("at", icon.position);
                pair2Arr2[1] = new Pair2("src", icon.source);
                iconMaps.add(CloseableUtil.mapOf(pair2Arr2));
            }
            payload.put("icons", iconMaps);
        }
        Collection queue2 = (Collection) cueItems;
        // Blocks are sent only when makeCue returned items and non-empty text.
        if (queue2 != null && !queue2.isEmpty() && cueText.length() > 0) {
            Iterable cues = (Iterable) cueItems;
            ArrayList cueMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(cues, 10));
            for (Object element : cues) {
                TextItem cue = (TextItem) element;
                cueMaps.add(SecondScreenManager.cueToMap(cue, elementId.equals("game-phone")));
            }
            payload.put("blocks", cueMaps);
        }
        if (boxTransform != null) {
            payload.put("box", SecondScreenManager.boxEdges(boxTransform));
        }
        // Example: 1.7 is clamped to 1.0, and 0.123456 becomes round(1234.56) = 1235, then 0.1235.
        if (listOrder != null) {
            // Clamped to [0, 1] and rounded to four decimal places.
            payload.put("line", new PercentageValue(Math.round(RangesKt.coerceIn(listOrder.doubleValue(), 0.0, 1.0) * 10000) / 10000.0));
        }
        broadcast(SecondScreenManager.formatEvent("region", payload), true);
        // For "game-phone" the listener gets the item texts joined with newlines and the union of
        // their boxes instead of the raw text and box, with null lines.
        if (elementId.equals("game-phone")) {
            Pair2 phoneCue = SecondScreenManager.makeCue(key, lines, boxTransform);
            String text = (String) phoneCue.first;
            List itemsOrEmpty = (List) phoneCue.second;
            // Empty cue text or no items is treated as no items, which gives an empty joined text
            // and a null box.
            if (text.length() == 0 || itemsOrEmpty == null) {
                itemsOrEmpty = EmptyList.INSTANCE;
            }
            DispatchFunction5 dispatchFunction5 = this.eventListener;
            if (dispatchFunction5 != null) {
                Iterable items = (Iterable) itemsOrEmpty;
                String joined = CollectionUtils.joinToString(items, "\n", null, null, new DispatchFunction5(2), 30);
                ArrayList boxes = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object element : items) {
                    TextItem it = (TextItem) element;
                    boxes.add(it.box);
                }
                // Union of all item boxes, or null when there are none.
                Iterator boxIterator = boxes.iterator();
                TextBox accumulation;
                if (!boxIterator.hasNext()) {
                    accumulation = null;
                } else {
                    accumulation = (TextBox) boxIterator.next();
                    while (boxIterator.hasNext()) {
                        TextBox next = (TextBox) boxIterator.next();
                        accumulation = accumulation.union(next);
                    }
                }
                dispatchFunction5.invoke(new TextRemoval(elementId, joined, accumulation, null));
            }
            return;
        }
        DispatchFunction5 dispatchFunction52 = this.eventListener;
        if (dispatchFunction52 != null) {
            // Lines are passed on only when the text is non-empty.
            List eventLines = lines != null && key.length() > 0 ? lines : null;
            dispatchFunction52.invoke(new TextRemoval(elementId, key, boxTransform, eventLines));
        }
    }

    /**
     * Broadcasts a "screen" event with listOrder as "duration" and only the smaller items. The
     * listener still gets the unfiltered list.
     */
    public final void sendScreen(int listOrder, List value) {
        Intrinsics.checkNotNullParameter(value, "items");
        Iterable source = (Iterable) value;
        Collection destination = new ArrayList();
        for (Object element : source) {
            TextItem item = (TextItem) element;
            TextBox boxEdges = item.box;
            Intrinsics.checkNotNullParameter(boxEdges, "box");
            // Negative extents count as 0. Example: a box 0.5 wide and 0.6 tall has area 0.30 and
            // is kept, while 0.8 by 0.6 gives 0.48 and is dropped.
            double width = Math.max(0.0, boxEdges.right - boxEdges.left);
            // Only items covering at most 40% of the screen are sent.
            if (Math.max(0.0, boxEdges.bottom - boxEdges.top) * width <= 0.4) {
                destination.add(element);
            }
        }
        List cues = (List) destination;
        Pair2[] pair2Arr = new Pair2[2];
        pair2Arr[0] = new Pair2("duration", Integer.valueOf(listOrder));
        ArrayList cueMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(cues, 10));
        for (Object element : cues) {
            TextItem cue = (TextItem) element;
            cueMaps.add(SecondScreenManager.cueToMap(cue, false));
        }
        pair2Arr[1] = new Pair2("items", cueMaps);
        Map data = CloseableUtil.mapOf(pair2Arr);
        broadcast(SecondScreenManager.formatEvent("screen", data), true);
        DispatchFunction5 dispatchFunction5 = this.eventListener;
        if (dispatchFunction5 != null) {
            dispatchFunction5.invoke(new ScreenEvent(listOrder, value));
        }
    }

    /**
     * Stores the style under lock so clients that join later receive it, then broadcasts it to the
     * current clients.
     */
    public final void updateState(SubtitleStyle value) {
        Object lock = this.lock;
        synchronized (lock) {
            this.currentState = value;
        }
        broadcast(SecondScreenManager.styleEvent(value, this.accepting), true);
    }

    public final int start() throws IOException {
        ServerSocket socket = new ServerSocket();
        // Set before bind, so a restart can rebind the port while old connections are still
        // closing.
        socket.setReuseAddress(true);
        try {
            socket.bind(new InetSocketAddress(this.port));
        } catch (IOException e) {
            // A failed bind closes the unbound socket before rethrowing, so nothing is left open.
            socket.close();
            throw e;
        }
        this.serverSocket = socket;
        ServerTask task = new ServerTask(14, this, socket);
        ComposeUtils.startDaemonThread("TaldeLor SSE accept", task);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(9));
        DispatchRunnable task2 = new DispatchRunnable(this, 27);
        long period = this.heartbeatIntervalMs;
        // The first run happens one full interval after start, not immediately.
        scheduler.scheduleWithFixedDelay(task2, period, period, TimeUnit.MILLISECONDS);
        this.scheduler = scheduler;
        // Returns the port the socket is actually bound to.
        return socket.getLocalPort();
    }
}
