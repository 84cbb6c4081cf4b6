/*
 * Stand-in for libtaldelor-jni, the app's native console remote-play library (discovery, wake,
 * registration and the streaming session behind com.taldelor.mobile.remoteplay.NativeBridge).
 * It exports exactly the JNI functions NativeBridge declares and speaks a small text protocol of
 * its own with the console stand-in (stubs/standin/ConsoleStandIn.java), which lives on loopback:
 *
 *   UDP 9302  "SRCH"                 -> "CONSOLE\t<name>\t<awake 1|0>\t<title id>\t<title name>"
 *             "WAKE\t<credential hex>"  (no answer, as a wake packet gets none)
 *   TCP 9295  "REGIST\t<account hex>\t<pin>"  -> "OK\t<nickname>\t<regist key hex>\t<morning hex>"
 *                                              | "ERR\t<reason>\t<message>"
 *             "SESSION\t<regist key hex>\t<account hex>\t<width>\t<height>\t<alt decoder 1|0>"
 *                 then from the console:  "LOGINPIN\t<0 asked | 1 incorrect>", "CONNECTED",
 *                 "FRAME\t<width>\t<height>\t<stride>\t<length>" + length bytes of I420,
 *                 "QUIT\t<reason>\t<message>";  from here: "PIN\t<code>"
 *
 * Decoded frames reach the NativeFrameListener as direct ByteBuffers (Y plane then the two
 * half-size chroma planes); session events reach the NativeSessionListener (1 connected,
 * 2 login PIN, 3 quit). Only loopback addresses are reached: any other address counts as an
 * unreachable network, so nothing leaves this machine.
 */
#include <jni.h>

#include <arpa/inet.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <netinet/in.h>
#include <poll.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define CONSOLE_UDP_PORT 9302
#define CONSOLE_TCP_PORT 9295
#define EVENT_CONNECTED 1
#define EVENT_LOGIN_PIN 2
#define EVENT_QUIT 3
#define QUIT_NETWORK 4

/* ---------------------------------------------------------------- text log */

typedef struct {
    char text[8192];
    size_t len;
} log_buf;

static void log_add(log_buf *log, const char *fmt, ...) {
    va_list args;
    size_t room = sizeof(log->text) - log->len;
    if (room < 2) {
        return;
    }
    va_start(args, fmt);
    int n = vsnprintf(log->text + log->len, room - 1, fmt, args);
    va_end(args);
    if (n < 0) {
        return;
    }
    log->len += (size_t) n < room - 1 ? (size_t) n : room - 2;
    log->text[log->len++] = '\n';
    log->text[log->len] = 0;
}

/* ---------------------------------------------------------------- addresses */

/* Resolves host to an IPv4 loopback address; 0 on success, -1 (with the reason logged) if not. */
static int resolve(const char *host, int port, struct sockaddr_in *addr, log_buf *log, const char *what) {
    struct addrinfo hints, *res = NULL;
    memset(&hints, 0, sizeof(hints));
    hints.ai_family = AF_INET;
    int rc = getaddrinfo(host, NULL, &hints, &res);
    if (rc != 0 || res == NULL) {
        log_add(log, "%s: getaddrinfo failed for %s: %s", what, host, gai_strerror(rc));
        return -1;
    }
    memcpy(addr, res->ai_addr, sizeof(*addr));
    freeaddrinfo(res);
    addr->sin_port = htons((unsigned short) port);
    if ((ntohl(addr->sin_addr.s_addr) >> 24) != 127) {
        /* The stand-in network holds loopback only. */
        log_add(log, "%s: connect to %s failed: Network is unreachable", what, host);
        return -1;
    }
    return 0;
}

static int connect_tcp(const char *host, log_buf *log, const char *what) {
    struct sockaddr_in addr;
    if (resolve(host, CONSOLE_TCP_PORT, &addr, log, what) != 0) {
        return -1;
    }
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    if (fd < 0) {
        log_add(log, "%s: socket failed: %s", what, strerror(errno));
        return -1;
    }
    int flags = fcntl(fd, F_GETFL, 0);
    fcntl(fd, F_SETFL, flags | O_NONBLOCK);
    int rc = connect(fd, (struct sockaddr *) &addr, sizeof(addr));
    if (rc != 0 && errno == EINPROGRESS) {
        struct pollfd p = {fd, POLLOUT, 0};
        if (poll(&p, 1, 3000) == 1) {
            int err = 0;
            socklen_t len = sizeof(err);
            getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len);
            errno = err;
            rc = err == 0 ? 0 : -1;
        } else {
            errno = ETIMEDOUT;
        }
    }
    if (rc != 0) {
        log_add(log, "%s connect failed: %s", what, strerror(errno));
        close(fd);
        return -1;
    }
    fcntl(fd, F_SETFL, flags);
    return fd;
}

static int send_all(int fd, const char *data, size_t len) {
    while (len > 0) {
        ssize_t n = send(fd, data, len, MSG_NOSIGNAL);
        if (n <= 0) {
            if (n < 0 && errno == EINTR) {
                continue;
            }
            return -1;
        }
        data += n;
        len -= (size_t) n;
    }
    return 0;
}

/* ---------------------------------------------------------------- buffered reading */

typedef struct {
    int fd;
    char buf[65536];
    size_t start, end;
} reader;

static int fill(reader *r) {
    if (r->start == r->end) {
        r->start = r->end = 0;
    }
    for (;;) {
        ssize_t n = recv(r->fd, r->buf + r->end, sizeof(r->buf) - r->end, 0);
        if (n < 0 && errno == EINTR) {
            continue;
        }
        if (n <= 0) {
            return -1;
        }
        r->end += (size_t) n;
        return 0;
    }
}

/* Reads one line (without its newline) into line; -1 at end of stream or on error. */
static int read_line(reader *r, char *line, size_t size) {
    size_t used = 0;
    for (;;) {
        while (r->start < r->end) {
            char c = r->buf[r->start++];
            if (c == '\n') {
                line[used] = 0;
                return 0;
            }
            if (used + 1 < size) {
                line[used++] = c;
            }
        }
        if (fill(r) != 0) {
            return -1;
        }
    }
}

static int read_exact(reader *r, unsigned char *out, size_t len) {
    while (len > 0) {
        if (r->start == r->end) {
            /* Large reads go straight into the destination. */
            ssize_t n = recv(r->fd, out, len, 0);
            if (n < 0 && errno == EINTR) {
                continue;
            }
            if (n <= 0) {
                return -1;
            }
            out += n;
            len -= (size_t) n;
            continue;
        }
        size_t take = r->end - r->start < len ? r->end - r->start : len;
        memcpy(out, r->buf + r->start, take);
        r->start += take;
        out += take;
        len -= take;
    }
    return 0;
}

/* Splits line at tabs in place; returns the number of fields (at most max). */
static int split_tabs(char *line, char **fields, int max) {
    int count = 0;
    char *p = line;
    while (count < max) {
        fields[count++] = p;
        char *tab = strchr(p, '\t');
        if (tab == NULL) {
            break;
        }
        *tab = 0;
        p = tab + 1;
    }
    return count;
}

/* ---------------------------------------------------------------- hex */

static void to_hex(const unsigned char *data, size_t len, char *out) {
    static const char digits[] = "0123456789abcdef";
    for (size_t i = 0; i < len; i++) {
        out[2 * i] = digits[data[i] >> 4];
        out[2 * i + 1] = digits[data[i] & 15];
    }
    out[2 * len] = 0;
}

static int hex_value(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

/* Decodes hex text into a new Java byte array, or NULL if it is not hex. */
static jbyteArray hex_to_java(JNIEnv *env, const char *hex) {
    size_t len = strlen(hex);
    if (len % 2 != 0) {
        return NULL;
    }
    jbyteArray array = (*env)->NewByteArray(env, (jsize) (len / 2));
    if (array == NULL) {
        return NULL;
    }
    for (size_t i = 0; i < len / 2; i++) {
        int hi = hex_value(hex[2 * i]), lo = hex_value(hex[2 * i + 1]);
        if (hi < 0 || lo < 0) {
            return NULL;
        }
        jbyte b = (jbyte) (hi * 16 + lo);
        (*env)->SetByteArrayRegion(env, array, (jsize) i, 1, &b);
    }
    return array;
}

/* Hex text of a Java byte array (NULL counts as empty); the caller frees it. */
static char *java_to_hex(JNIEnv *env, jbyteArray array) {
    jsize len = array != NULL ? (*env)->GetArrayLength(env, array) : 0;
    char *out = malloc((size_t) len * 2 + 1);
    unsigned char *bytes = malloc((size_t) len + 1);
    if (len > 0) {
        (*env)->GetByteArrayRegion(env, array, 0, len, (jbyte *) bytes);
    }
    to_hex(bytes, (size_t) len, out);
    free(bytes);
    return out;
}

static char *java_string(JNIEnv *env, jstring s) {
    if (s == NULL) {
        return strdup("");
    }
    const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(utf != NULL ? utf : "");
    if (utf != NULL) {
        (*env)->ReleaseStringUTFChars(env, s, utf);
    }
    return copy;
}

/* ---------------------------------------------------------------- outcome object */

static void set_int(JNIEnv *env, jobject out, const char *name, int value) {
    jclass cls = (*env)->GetObjectClass(env, out);
    jfieldID id = (*env)->GetFieldID(env, cls, name, "I");
    if (id != NULL) {
        (*env)->SetIntField(env, out, id, value);
    }
    (*env)->DeleteLocalRef(env, cls);
}

static void set_object(JNIEnv *env, jobject out, const char *name, const char *sig, jobject value) {
    jclass cls = (*env)->GetObjectClass(env, out);
    jfieldID id = (*env)->GetFieldID(env, cls, name, sig);
    if (id != NULL) {
        (*env)->SetObjectField(env, out, id, value);
    }
    (*env)->DeleteLocalRef(env, cls);
}

static void set_errors(JNIEnv *env, jobject out, log_buf *log) {
    if (out != NULL && log->len > 0) {
        set_object(env, out, "errors", "Ljava/lang/String;", (*env)->NewStringUTF(env, log->text));
    }
}

/* ---------------------------------------------------------------- init, discover, wake */

JNIEXPORT jint JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_init(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return 0;
}

JNIEXPORT jobjectArray JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_discover(
        JNIEnv *env, jclass cls, jobjectArray targets, jint timeout_ms) {
    (void) cls;
    jclass string_class = (*env)->FindClass(env, "java/lang/String");
    int count = targets != NULL ? (*env)->GetArrayLength(env, targets) : 0;
    char **lines = calloc((size_t) count + 1, sizeof(char *));
    int found = 0;
    int fd = socket(AF_INET, SOCK_DGRAM, 0);
    log_buf log = {{0}, 0};
    int asked = 0;
    for (int i = 0; fd >= 0 && i < count; i++) {
        jstring target = (jstring) (*env)->GetObjectArrayElement(env, targets, i);
        char *host = java_string(env, target);
        struct sockaddr_in addr;
        if (resolve(host, CONSOLE_UDP_PORT, &addr, &log, "send search") == 0) {
            if (sendto(fd, "SRCH\n", 5, 0, (struct sockaddr *) &addr, sizeof(addr)) == 5) {
                asked++;
            }
        }
        free(host);
        (*env)->DeleteLocalRef(env, target);
    }
    struct timespec begin, now;
    clock_gettime(CLOCK_MONOTONIC, &begin);
    while (fd >= 0 && asked > 0 && found < asked) {
        clock_gettime(CLOCK_MONOTONIC, &now);
        long elapsed = (now.tv_sec - begin.tv_sec) * 1000L + (now.tv_nsec - begin.tv_nsec) / 1000000L;
        if (elapsed >= timeout_ms) {
            break;
        }
        struct pollfd p = {fd, POLLIN, 0};
        if (poll(&p, 1, (int) (timeout_ms - elapsed)) != 1) {
            break;
        }
        char reply[1024];
        struct sockaddr_in from;
        socklen_t from_len = sizeof(from);
        ssize_t n = recvfrom(fd, reply, sizeof(reply) - 1, 0, (struct sockaddr *) &from, &from_len);
        if (n <= 0) {
            continue;
        }
        reply[n] = 0;
        char *newline = strchr(reply, '\n');
        if (newline != NULL) {
            *newline = 0;
        }
        char *fields[5] = {"", "", "", "", ""};
        int nf = split_tabs(reply, fields, 5);
        if (nf < 3 || strcmp(fields[0], "CONSOLE") != 0) {
            continue;
        }
        char from_host[INET_ADDRSTRLEN];
        inet_ntop(AF_INET, &from.sin_addr, from_host, sizeof(from_host));
        /* host, name, awake, running title id, running title name */
        size_t size = strlen(from_host) + strlen(reply) + 16 + sizeof(reply);
        lines[found] = malloc(size);
        snprintf(lines[found], size, "%s\t%s\t%s\t%s\t%s", from_host, fields[1], fields[2],
                 nf > 3 ? fields[3] : "", nf > 4 ? fields[4] : "");
        found++;
    }
    if (fd >= 0) {
        close(fd);
    }
    jobjectArray result = (*env)->NewObjectArray(env, found, string_class, NULL);
    for (int i = 0; i < found; i++) {
        jstring line = (*env)->NewStringUTF(env, lines[i]);
        (*env)->SetObjectArrayElement(env, result, i, line);
        (*env)->DeleteLocalRef(env, line);
        free(lines[i]);
    }
    free(lines);
    return result;
}

JNIEXPORT jint JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_wake(
        JNIEnv *env, jclass cls, jstring host_string, jlong credential) {
    (void) cls;
    char *host = java_string(env, host_string);
    log_buf log = {{0}, 0};
    struct sockaddr_in addr;
    int rc = -1;
    if (resolve(host, CONSOLE_UDP_PORT, &addr, &log, "wake") == 0) {
        int fd = socket(AF_INET, SOCK_DGRAM, 0);
        char packet[64];
        int len = snprintf(packet, sizeof(packet), "WAKE\t%llx\n", (unsigned long long) credential);
        if (fd >= 0 && sendto(fd, packet, (size_t) len, 0, (struct sockaddr *) &addr, sizeof(addr)) == len) {
            rc = 0;
        }
        if (fd >= 0) {
            close(fd);
        }
    }
    free(host);
    return rc;
}

/* ---------------------------------------------------------------- registration */

JNIEXPORT void JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_register(
        JNIEnv *env, jclass cls, jstring host_string, jbyteArray account, jint pin, jobject out) {
    (void) cls;
    log_buf log = {{0}, 0};
    char *host = java_string(env, host_string);
    int fd = connect_tcp(host, &log, "Regist");
    if (fd < 0) {
        set_int(env, out, "code", 1);
        set_errors(env, out, &log);
        free(host);
        return;
    }
    struct timeval timeout = {5, 0};
    setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &timeout, sizeof(timeout));
    char *account_hex = java_to_hex(env, account);
    char request[256];
    int len = snprintf(request, sizeof(request), "REGIST\t%s\t%08d\n", account_hex, (int) pin);
    free(account_hex);
    reader *r = calloc(1, sizeof(reader));
    r->fd = fd;
    char line[1024];
    if (send_all(fd, request, (size_t) len) != 0) {
        log_add(&log, "Regist send request failed: %s", strerror(errno));
        set_int(env, out, "code", 1);
    } else if (read_line(r, line, sizeof(line)) != 0) {
        log_add(&log, "Regist failed to receive response HTTP header");
        set_int(env, out, "code", 2);
    } else {
        char *fields[4] = {"", "", "", ""};
        int nf = split_tabs(line, fields, 4);
        if (strcmp(fields[0], "OK") == 0 && nf == 4) {
            jbyteArray regist_key = hex_to_java(env, fields[2]);
            jbyteArray morning = hex_to_java(env, fields[3]);
            set_object(env, out, "nickname", "Ljava/lang/String;", (*env)->NewStringUTF(env, fields[1]));
            set_object(env, out, "registKey", "[B", regist_key);
            set_object(env, out, "morning", "[B", morning);
            set_int(env, out, "code", regist_key != NULL && morning != NULL ? 0 : 1);
        } else if (strcmp(fields[0], "ERR") == 0 && nf >= 2) {
            long reason = strtol(fields[1], NULL, 10);
            log_add(&log, "Regist request refused by console");
            log_add(&log, "Reported Application Reason: 0x%08x%s%s", (unsigned) reason,
                    nf > 2 ? " " : "", nf > 2 ? fields[2] : "");
            set_int(env, out, "code", 1);
            set_int(env, out, "reason", (int) reason);
        } else {
            log_add(&log, "Regist received unknown response: %s", fields[0]);
            set_int(env, out, "code", 1);
        }
    }
    set_errors(env, out, &log);
    free(r);
    close(fd);
    free(host);
}

/* ---------------------------------------------------------------- session */

typedef struct {
    int fd;
    pthread_t thread;
    JavaVM *vm;
    jobject frame_listener;
    jobject event_listener;
    jmethodID on_frame;
    jmethodID on_event;
    jclass byte_buffer;
    jmethodID allocate_direct;
    volatile int stopping;
    volatile int free_on_exit;
    volatile jlong frames;
    pthread_mutex_t lock;
    log_buf log;
    reader in;
} session;

static void session_log(session *s, const char *fmt, const char *detail) {
    pthread_mutex_lock(&s->lock);
    log_add(&s->log, fmt, detail);
    pthread_mutex_unlock(&s->lock);
}

static void session_free(JNIEnv *env, session *s) {
    (*env)->DeleteGlobalRef(env, s->frame_listener);
    (*env)->DeleteGlobalRef(env, s->event_listener);
    (*env)->DeleteGlobalRef(env, s->byte_buffer);
    close(s->fd);
    pthread_mutex_destroy(&s->lock);
    free(s);
}

static void check_exception(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

static void post_event(JNIEnv *env, session *s, int type, int code, const char *name) {
    if (s->stopping) {
        return;
    }
    jstring text = name != NULL ? (*env)->NewStringUTF(env, name) : NULL;
    (*env)->CallVoidMethod(env, s->event_listener, s->on_event, type, code, text);
    check_exception(env);
    if (text != NULL) {
        (*env)->DeleteLocalRef(env, text);
    }
}

static void *session_run(void *arg) {
    session *s = arg;
    JNIEnv *env = NULL;
    if ((*s->vm)->AttachCurrentThreadAsDaemon(s->vm, (void **) &env, NULL) != JNI_OK) {
        return NULL;
    }
    char line[1024];
    int quit_seen = 0;
    while (!s->stopping && read_line(&s->in, line, sizeof(line)) == 0) {
        char *fields[6] = {"", "", "", "", "", ""};
        int nf = split_tabs(line, fields, 6);
        if (strcmp(fields[0], "CONNECTED") == 0) {
            session_log(s, "Session connected%s", "");
            post_event(env, s, EVENT_CONNECTED, 0, NULL);
        } else if (strcmp(fields[0], "LOGINPIN") == 0) {
            int incorrect = nf > 1 && atoi(fields[1]) == 1;
            session_log(s, "Login PIN %s", incorrect ? "incorrect" : "requested");
            post_event(env, s, EVENT_LOGIN_PIN, incorrect, NULL);
        } else if (strcmp(fields[0], "FRAME") == 0 && nf == 5) {
            int width = atoi(fields[1]), height = atoi(fields[2]), stride = atoi(fields[3]);
            long length = atol(fields[4]);
            if (length <= 0 || length > 64L * 1024 * 1024) {
                session_log(s, "Video receiver got a bad frame length: %s", fields[4]);
                break;
            }
            /* A fresh Java-owned buffer each frame, so the app may keep it as long as it likes. */
            jobject buffer = (*env)->CallStaticObjectMethod(env, s->byte_buffer, s->allocate_direct, (jint) length);
            check_exception(env);
            unsigned char *data = buffer != NULL ? (*env)->GetDirectBufferAddress(env, buffer) : NULL;
            if (data == NULL || read_exact(&s->in, data, (size_t) length) != 0) {
                if (buffer != NULL) {
                    (*env)->DeleteLocalRef(env, buffer);
                }
                break;
            }
            s->frames++;
            if (!s->stopping) {
                /* Pixel format 0 is planar YUV 4:2:0; the flag says the chroma planes follow. */
                (*env)->CallVoidMethod(env, s->frame_listener, s->on_frame, buffer, width, height, stride, 0, JNI_TRUE);
                check_exception(env);
            }
            (*env)->DeleteLocalRef(env, buffer);
        } else if (strcmp(fields[0], "QUIT") == 0) {
            int reason = nf > 1 ? atoi(fields[1]) : 0;
            const char *message = nf > 2 ? fields[2] : "";
            session_log(s, "Session quit: %s", message);
            quit_seen = 1;
            post_event(env, s, EVENT_QUIT, reason, message);
            break;
        }
    }
    if (!quit_seen && !s->stopping) {
        session_log(s, "Session connection lost%s", "");
        post_event(env, s, EVENT_QUIT, QUIT_NETWORK, "connection lost");
    }
    if (s->free_on_exit) {
        session_free(env, s);
    }
    (*s->vm)->DetachCurrentThread(s->vm);
    return NULL;
}

JNIEXPORT jlong JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_sessionStart(
        JNIEnv *env, jclass cls, jstring host_string, jbyteArray regist_key, jbyteArray morning,
        jbyteArray account, jint width, jint height, jobject on_frame, jboolean alternate_decoder,
        jobject listener, jobject out) {
    (void) cls;
    (void) morning;
    log_buf log = {{0}, 0};
    if (on_frame == NULL || listener == NULL) {
        log_add(&log, "Session Request: no listener");
        set_errors(env, out, &log);
        return 0;
    }
    char *host = java_string(env, host_string);
    int fd = connect_tcp(host, &log, "Session Request");
    free(host);
    if (fd < 0) {
        set_errors(env, out, &log);
        return 0;
    }
    char *key_hex = java_to_hex(env, regist_key);
    char *account_hex = java_to_hex(env, account);
    size_t size = strlen(key_hex) + strlen(account_hex) + 64;
    char *request = malloc(size);
    int len = snprintf(request, size, "SESSION\t%s\t%s\t%d\t%d\t%d\n", key_hex, account_hex, (int) width,
                       (int) height, alternate_decoder ? 1 : 0);
    free(key_hex);
    free(account_hex);
    int sent = send_all(fd, request, (size_t) len);
    free(request);
    if (sent != 0) {
        log_add(&log, "Session Request: send failed: %s", strerror(errno));
        set_errors(env, out, &log);
        close(fd);
        return 0;
    }
    session *s = calloc(1, sizeof(session));
    s->fd = fd;
    s->in.fd = fd;
    pthread_mutex_init(&s->lock, NULL);
    (*env)->GetJavaVM(env, &s->vm);
    s->frame_listener = (*env)->NewGlobalRef(env, on_frame);
    s->event_listener = (*env)->NewGlobalRef(env, listener);
    jclass frame_class = (*env)->GetObjectClass(env, on_frame);
    s->on_frame = (*env)->GetMethodID(env, frame_class, "onFrame", "(Ljava/nio/ByteBuffer;IIIIZ)V");
    jclass event_class = (*env)->GetObjectClass(env, listener);
    s->on_event = (*env)->GetMethodID(env, event_class, "onEvent", "(IILjava/lang/String;)V");
    jclass byte_buffer = (*env)->FindClass(env, "java/nio/ByteBuffer");
    s->byte_buffer = (*env)->NewGlobalRef(env, byte_buffer);
    s->allocate_direct = (*env)->GetStaticMethodID(env, byte_buffer, "allocateDirect", "(I)Ljava/nio/ByteBuffer;");
    if (s->on_frame == NULL || s->on_event == NULL || s->allocate_direct == NULL) {
        check_exception(env);
        log_add(&log, "Session Request: listener methods missing");
        set_errors(env, out, &log);
        session_free(env, s);
        return 0;
    }
    log_add(&s->log, "Session Request sent");
    if (pthread_create(&s->thread, NULL, session_run, s) != 0) {
        log_add(&log, "Session Request: thread start failed");
        set_errors(env, out, &log);
        session_free(env, s);
        return 0;
    }
    return (jlong) (intptr_t) s;
}

JNIEXPORT void JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_sessionStop(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    session *s = (session *) (intptr_t) handle;
    if (s == NULL) {
        return;
    }
    s->stopping = 1;
    shutdown(s->fd, SHUT_RDWR);
    if (pthread_equal(pthread_self(), s->thread)) {
        /* Stopped from inside its own callback: the thread frees the session as it leaves. */
        s->free_on_exit = 1;
        pthread_detach(s->thread);
        return;
    }
    pthread_join(s->thread, NULL);
    session_free(env, s);
}

JNIEXPORT jstring JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_sessionErrors(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    session *s = (session *) (intptr_t) handle;
    if (s == NULL) {
        return NULL;
    }
    pthread_mutex_lock(&s->lock);
    jstring text = (*env)->NewStringUTF(env, s->log.text);
    pthread_mutex_unlock(&s->lock);
    return text;
}

JNIEXPORT jlong JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_sessionFrames(JNIEnv *env, jclass cls, jlong handle) {
    (void) env;
    (void) cls;
    session *s = (session *) (intptr_t) handle;
    return s != NULL ? s->frames : 0;
}

JNIEXPORT jint JNICALL Java_com_taldelor_mobile_remoteplay_NativeBridge_sessionSetLoginPin(
        JNIEnv *env, jclass cls, jlong handle, jbyteArray pin) {
    (void) cls;
    session *s = (session *) (intptr_t) handle;
    if (s == NULL || pin == NULL) {
        return -1;
    }
    jsize len = (*env)->GetArrayLength(env, pin);
    char request[64] = "PIN\t";
    if (len > 32) {
        len = 32;
    }
    (*env)->GetByteArrayRegion(env, pin, 0, len, (jbyte *) (request + 4));
    request[4 + len] = '\n';
    pthread_mutex_lock(&s->lock);
    int rc = send_all(s->fd, request, (size_t) len + 5);
    pthread_mutex_unlock(&s->lock);
    return rc;
}
