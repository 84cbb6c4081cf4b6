package app.core;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializedPattern implements Serializable {
    public final int flags;
    public final String pattern;

    public SerializedPattern(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    /**
     * On deserialization the pattern is recompiled with its flags, and an Regex is returned in place
     * of this object.
     */
    private final Object readResolve() {
        Pattern patternCompile = Pattern.compile(this.pattern, this.flags);
        return new Regex(patternCompile);
    }
}
