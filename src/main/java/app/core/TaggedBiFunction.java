/*
 * A two-argument function whose behaviour is chosen by tag, with payload supplying the context
 * object each branch casts to its own type. Tag 0 connects to a host over TCP and runs the pairing
 * handshake with the endpoint's code and a key. Tag 1 compares two indexes by the long values they
 * select, tag 2 shifts a range lookup, and tag 3 hashes a byte prefix into a set of long keys. Tag
 * 4 launches a delayed block in a scope, tag 5 checks one coroutine context element against a
 * collector's context, and any other tag logs a rejected text block at most once while its key
 * stays recent. Any throwable, checked ones included, leaves invoke unwrapped through sneakyThrow.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class TaggedBiFunction implements Function2 {

    /**
     * Selects the branch in invoke; any value outside 0..5 takes the default logging branch.
     */
    public final int tag;
    /**
     * The context per tag: host String, PaintWrapper, RangeIndex, HashSet, CoroutineScopeImpl,
     * ThreadContext or TranslatorSession. A mismatched payload fails with ClassCastException.
     */
    public final Object payload;

    public TaggedBiFunction(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    /** Runs the function for its effect, as a BiConsumer would. */
    public final void accept(Object first, Object second) {
        // The value returned by invoke is dropped, so a comparison result from tag 1 is lost when
        // called through this method.
        invoke(first, second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.tag) {
                case 0: {
                    AdbAuthKey key = (AdbAuthKey) first;
                    PairingEndpoint pair = (PairingEndpoint) second;
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(pair, "pair");
                    // The port and pairing code come from the endpoint, while the host comes from
                    // payload.
                    int port = pair.port;
                    String host = (String) this.payload;
                    Intrinsics.checkNotNullParameter(host, "host");
                    String pairingCode = pair.pairingCode;
                    Socket socket = new Socket();
                    try {
                        try {
                            // connect waits at most 5000 ms. After it succeeds, Nagle batching is
                            // turned off, and each read blocks for at most 15000 ms before a
                            // SocketTimeoutException.
                            socket.connect(new InetSocketAddress(host, port), 5000);
                            socket.setTcpNoDelay(true);
                            socket.setSoTimeout(15000);
                        } catch (IOException e) {
                            // Only connect and socket-option failures become an UNREACHABLE
                            // PairingException whose message carries host:port and the cause text.
                            // Failures during the handshake propagate as they are.
                            throw new PairingException(InstallError.UNREACHABLE, "الربط مع " + host + ":" + port + ": " + e.getMessage(), 4);
                        }
                        InputStream inputStream = socket.getInputStream();
                        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                        OutputStream outputStream = socket.getOutputStream();
                        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
                        // Runs the whole handshake over the socket's streams; the socket stays
                        // open until this returns or throws.
                        PairingUtils.performPairing(inputStream, outputStream, pairingCode, key);
                    } catch (Throwable e) {
                        try {
                            // Rethrows the original failure, while the finally block closes the
                            // socket and passes that failure along to closeFinally.
                            throw e;
                        } finally {
                            CloseableUtil.closeFinally(socket, e);
                        }
                    }
                    // On the success path the socket is closed with no pending failure, and Unit
                    // is returned.
                    CloseableUtil.closeFinally(socket, null);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Integer leftIndex = (Integer) first;
                    Integer rightIndex = (Integer) second;
                    PaintWrapper wrapper = (PaintWrapper) this.payload;
                    final long[] paint = (long[]) wrapper.paint;
                    // A null index fails at this check rather than while unboxing for the array
                    // access.
                    Intrinsics.checkNotNull(leftIndex);
                    long leftValue = paint[leftIndex];
                    final long[] paint2 = (long[]) wrapper.paint;
                    Intrinsics.checkNotNull(rightIndex);
                    long rightValue = paint2[rightIndex];
                    int order;
                    // Yields -1, 0 or 1 so that indexes order by the long values they select. For
                    // example, paint {7, 3} makes compare(0, 1) return 1.
                    if (leftValue < rightValue) {
                        order = -1;
                    }
                    else if (leftValue == rightValue) {
                        order = 0;
                    }
                    else {
                        order = 1;
                    }
                    return order;
                }
                case 2: {
                    int start = (Integer) first;
                    int end = (Integer) second;
                    // Drops the low byte of the lookup result through an arithmetic shift. For
                    // example, 0x1234 becomes 0x12.
                    return ((RangeIndex) this.payload).lookup(start, end) >> 8;
                }
                case 3: {
                    byte[] bytes = (byte[]) first;
                    int length = (Integer) second;
                    Intrinsics.checkNotNullParameter(bytes, "bytes");
                    // The digest comes from DIGEST_CACHE, and a null value fails the check before
                    // any hashing.
                    Object o = SubtitleTextNormalizer.DIGEST_CACHE.get();
                    Intrinsics.checkNotNull(o);
                    MessageDigest messageDigest = (MessageDigest) o;
                    // Only the first length bytes are hashed. digest() also resets the
                    // MessageDigest, so the next use starts clean.
                    messageDigest.update(bytes, 0, length);
                    ByteBuffer wrap = ByteBuffer.wrap(messageDigest.digest());
                    // The first eight digest bytes, read big-endian by ByteBuffer's default order,
                    // form the key. An equal prefix adds no duplicate to the HashSet.
                    Long key = wrap.getLong();
                    ((HashSet) this.payload).add(key);
                    return Unit.INSTANCE;
                }
                case 4: {
                    long delay = (Long) first;
                    Clock block = (Clock) second;
                    Intrinsics.checkNotNullParameter(block, "block");
                    // Wraps the delay and block in a TimedBlock and launches it in the payload
                    // scope, returning whatever launch returns.
                    TimedBlock request = new TimedBlock(delay, block, null);
                    return Coroutines.launch((CoroutineScopeImpl) this.payload, null, null, request, 3);
                }
                case 5: {
                    final int count = (Integer) first;
                    final CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Folds one element of an emitting coroutine's context by comparing it with
                    // the element stored under the same key in the collector's context.
                    final Object key3 = element.getKey();
                    final CoroutineContext.Element collectorElement = (CoroutineContext.Element) ((ThreadContext) this.payload).elements.get(key3);
                    int accumulateChild;
                    // For the job key, the emitter's job must be the collector's job or reach it
                    // through the Deferred parents recorded in ParentRegistry. Otherwise an
                    // IllegalStateException reports an emission from another coroutine.
                    if (key3 == KeyStore2.VARIANT_FIVE) {
                        final Job expectedJob = (Job) collectorElement;
                        Job currentJob = (Job) element;
                        // Climbs the parent chain of scoped jobs until the expected job or a non-scoped job is reached.
                        while (true) {
                            Job parent = null;
                            if (currentJob == null) {
                                currentJob = null;
                                break;
                            }
                            // The climb stops at the expected job or at any job that is not
                            // Deferred, and that job's parent is not looked up.
                            if (currentJob == expectedJob || !(currentJob instanceof Deferred)) {
                                break;
                            }
                            final ParentRef parentRef = (ParentRef)ParentRegistry.parents.get((Deferred) currentJob);
                            if (parentRef != null) {
                                parent = parentRef.getParent();
                            }
                            // A missing registry entry gives a null parent, which ends the loop
                            // with currentJob null.
                            currentJob = parent;
                        }
                        // A null end point passes this check only when the collector has no job
                        // either.
                        if (currentJob != expectedJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + currentJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }

                        // The count grows by one only when the collector has a job.
                        accumulateChild = count;
                        if (expectedJob != null) accumulateChild += 1;
                    }
                    else if (element != collectorElement) {
                        // For a non-job key, Integer.MIN_VALUE marks a mismatch, and a matching
                        // element adds one. For example, count 2 with an equal element returns 3.
                        accumulateChild = Integer.MIN_VALUE;
                    } else {
                        accumulateChild = count+1;
                    }
                    return accumulateChild;
                }
                default: {
                    final LineGroup block2 = (LineGroup) first;
                    final String reason = (String) second;
                    Intrinsics.checkNotNullParameter(block2, "block");
                    Intrinsics.checkNotNullParameter(reason, "reason");
                    // Keys are "text|reason", so the same text rejected for a different reason is
                    // logged separately.
                    final String text = block2.getText();
                    final TranslatorSession translatorSession = (TranslatorSession) this.payload;
                    translatorSession.getClass();
                    final String key2 = text + "|" + reason;
                    final BoundedDeque recent = translatorSession.recent;
                    // A pair is logged only if it is absent from the last 20 keys kept in recent.
                    if (!recent.contains(key2)) {
                        recent.addLast(key2);
                        // Once the deque holds more than 20 keys the oldest is evicted, so a pair
                        // can be logged again after it falls out.
                        if (recent.size > 20) {
                            recent.removeFirst();
                        }
                        // Newlines become spaces, and text longer than 120 characters is cut to
                        // 120 plus an ellipsis. For example, 150 characters log as 121.
                        String replaceChar = StringUtils.replaceChar(text, '\n', ' ');
                        if (replaceChar.length() > 120) {
                            replaceChar = StringUtils.truncate(120, replaceChar).concat("…");
                        }
                        final DispatchFunction5 logSink = translatorSession.logSink;
                        // With no log sink the key is still recorded, so the message is dropped
                        // rather than deferred.
                        if (logSink != null) {
                            logSink.invoke((Object)StringHelpers.concatFive("sahne yazısı: \"", replaceChar, "\" altyazı sayılmadı (", reason, ")"));
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Failures from every branch, including IOException from the socket, pass through here
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast never checks anything at runtime, so the original
        // throwable escapes and the declared return is never reached.
        throw (T) thrown;
    }
}
