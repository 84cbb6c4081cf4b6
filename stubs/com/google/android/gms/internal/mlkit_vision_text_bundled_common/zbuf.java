// Stand-in for ML Kit text recognition's bundled protobuf-lite runtime, under the library's own obfuscated name:
// zbuf is GeneratedMessageLite. Subclasses answer zbb(op, a, b) with op 1 = memoized isInitialized, 3 = message
// info, 4 = new mutable instance, 5 = new builder, 6 = default instance.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zbuf implements zbvn {
    private static final Map<Class<?>, zbuf> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Message info: the default instance, its field-layout string and field objects, kept as given. */
    public static final class MessageInfo {
        public final zbuf defaultInstance;
        public final String layout;
        public final Object[] objects;

        MessageInfo(zbuf defaultInstance, String layout, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.layout = layout;
            this.objects = objects;
        }
    }

    /** registerDefaultInstance */
    protected static <T extends zbuf> void zbD(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** newMessageInfo */
    protected static Object zbA(zbuf defaultInstance, String layout, Object[] objects) {
        return new MessageInfo(defaultInstance, layout, objects);
    }

    /** newMessageInfo without a layout string */
    protected static Object zbA(zbuf defaultInstance, Object[] objects) {
        return new MessageInfo(defaultInstance, "", objects);
    }

    /** emptyProtobufList */
    protected static <E> zbun<E> zby() {
        return new ProtobufArrayList<>();
    }

    /** dynamicMethod */
    public abstract Object zbb(int op, Object arg1, Object arg2);

    /** newBuilderForType */
    public final Object zbq() {
        return zbb(5, null, null);
    }

    private static final class ProtobufArrayList<E> extends ArrayList<E> implements zbun<E> {
    }
}
