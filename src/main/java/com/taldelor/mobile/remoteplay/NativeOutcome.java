/*
 * Result holder that native calls write into. The public fields carry a registration key, a
 * nickname, error text, a code and a reason. code starts at -1, so an outcome never written keeps
 * that value. getErrorLines turns the error text into a list without blank entries.
 */
package com.taldelor.mobile.remoteplay;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import app.core.StringUtils;

public final class NativeOutcome {
    public static final int $stable = 8;
    public byte[] morning;
    public byte[] registKey;
    public String nickname;
    public String errors;
    public int code = -1;
    public int reason;

    /**
     * Null errors give an empty list. Otherwise the text is split and blank pieces are dropped,
     * with order kept.
     */
    public final List<String> getErrorLines() {
        List lines;
        String str = this.errors;
        if (str != null) {
            Iterable parts = (Iterable) StringUtils.split(str, new char[]{}, 0, 6);
            ArrayList destination = new ArrayList();
            for (Object element : parts) {
                if (!StringsKt.isBlank((String) element)) {
                    destination.add(element);
                }
            }
            lines = destination;
        } else {
            lines = EmptyList.INSTANCE;
        }
        return lines;
    }
}
