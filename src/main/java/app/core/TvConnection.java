/*
 * Helpers for the TV link: reading framed packets from a stream and verifying them, parsing
 * key-value payloads, checking whether two captured frames differ enough, and checking text for
 * blankness. The static methods share no state; an instance only carries a kind that changes its
 * toString.
 */
package app.core;

import kotlin.text.StringsKt;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.collections.MapsKt;

public final class TvConnection extends TvDevice {
    public static TvConnection instance;
    /**
     * Kind 2 makes toString return ReusedSlotId; other kinds use the inherited text.
     */
    public final int kind;

    public TvConnection(int i) {
        this.kind = i;
    }

    /**
     * Whether the translation may keep the game's street register and slang: only for a named game
     * (its profile brings the slang list); with no game the strict register applies.
     */
    public static boolean allowsSlang(String gameName) {
        return gameName != null && !gameName.trim().isEmpty();
    }

    // True when the bounds moved by more than 2% or more than 8% of the bytes changed noticeably
    public static final boolean isSameFrame(SettingsStore settingsStore, SettingsStore settingsStore2) {
        double d;
        // Each edge of the TextBox bounds is compared on its own against a fixed tolerance of
        // 0.02. Any one edge beyond it returns true before the bytes are compared.
        if (Math.abs(((TextBox) settingsStore.prefs).left - ((TextBox) settingsStore2.prefs).left) > 0.02d) {
            return true;
        }
        if (Math.abs(((TextBox) settingsStore.prefs).right - ((TextBox) settingsStore2.prefs).right) > 0.02d) {
            return true;
        }
        if (Math.abs(((TextBox) settingsStore.prefs).top - ((TextBox) settingsStore2.prefs).top) > 0.02d) {
            return true;
        }
        if (Math.abs(((TextBox) settingsStore.prefs).bottom - ((TextBox) settingsStore2.prefs).bottom) > 0.02d) {
            return true;
        }
        byte[] bArr = (byte[]) settingsStore.backing;
        Intrinsics.checkNotNullParameter(bArr, "");
        byte[] bArr2 = (byte[]) settingsStore2.backing;
        Intrinsics.checkNotNullParameter(bArr2, "");
        // Arrays of different length, or empty ones, count as fully changed (ratio 1.0) and so
        // return true.
        if (bArr.length != bArr2.length || bArr.length == 0) {
            d = 1.0d;
        } else {
            int length = bArr.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                // Bytes are masked to 0..255 first, so 0xFF reads as 255 rather than -1. A byte
                // counts as changed when the two values differ by more than 24.
                if (Math.abs((bArr[i2] & 255) - (bArr2[i2] & 255)) > 24) {
                    i++;
                }
            }
            d = (double) i / bArr.length;
        }
        // For example, 9 changed bytes out of 100 give 0.09 and return true, while 8 give exactly
        // 0.08 and return false.
        if (d > 0.08d) {
            return true;
        }
        return false;
    }

    public static boolean isBlank(String str) {
        String str2;
        if (str != null) {
            // Null and whitespace-only input count as blank; otherwise the trimmed text is passed
            // through TitleNormalizer.normalize2, and the result decides.
            str2 = StringsKt.trim(str).toString();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        if (str2.length() == 0) {
            return true;
        }
        String normalize2 = TitleNormalizer.normalize2(str2);
        if (!(normalize2.length() == 0) && !normalize2.equals("") && !StringsKt.startsWith(normalize2, "", false)) {
            return false;
        }
        return true;
    }

    public static Map parseKeyValues(byte[] bArr) {
        // Fewer than two bytes yield an empty map; otherwise the first two bytes are skipped and
        // the rest is decoded as UTF-8.
        if (bArr.length < 2) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (String str : (List<String>) StringUtils.split(new String(bArr, 2, bArr.length - 2, Charsets.UTF_8), new char[]{}, 0, 6)) {
            Iterable v0 = (Iterable) StringUtils.split(str, new char[]{}, 0, 6);
            ArrayList arrayList = new ArrayList();
            for (Object obj : v0) {
                if (((String) obj).length() > 0) {
                    arrayList.add(obj);
                }
            }
            // Only entries with exactly two non-empty parts are kept. The first value seen for a
            // key wins, since later duplicates are skipped, and the LinkedHashMap keeps input
            // order.
            if (arrayList.size() == 2 && !linkedHashMap.containsKey(arrayList.get(0))) {
                linkedHashMap.put(arrayList.get(0), arrayList.get(1));
            }
        }
        return linkedHashMap;
    }

    // Header: six little-endian ints (sequence, two fields, payload length, checksum, inverted sequence)
    public static ImageRaster readPacket(InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "input");
        byte[] bArr2 = new byte[24];
        int read;
        // read may return fewer bytes than asked, so the loop advances by each count until all 24
        // header bytes arrive. A negative count means end of stream and throws EOFException.
        for (int i = 0; i < 24; i += read) {
            read = inputStream.read(bArr2, i, 24 - i);
            if (read < 0) {
                throw new EOFException("أغلق التلفزيون الاتصال");
            }
        }
        ByteBuffer order = ByteBuffer.wrap(bArr2).order(ByteOrder.LITTLE_ENDIAN);
        int i2 = order.getInt();
        int i3 = order.getInt();
        int i4 = order.getInt();
        int i5 = order.getInt();
        int i6 = order.getInt();
        int i7 = order.getInt();
        // The payload length must lie in 0..16777216 (16 MiB) before any buffer is allocated; a
        // length of 0 yields an empty array without reading.
        if (i5 < 0 || i5 > 16777216) {
            throw new IOException(StringConcat.concat(i5, ""));
        }
        byte[] bArr;
        if (i5 > 0) {
            byte[] bArr3 = new byte[i5];
            int i8 = 0;
            while (i8 < i5) {
                int read2 = inputStream.read(bArr3, i8, i5 - i8);
                if (read2 >= 0) {
                    i8 += read2;
                } else {
                    throw new EOFException("أغلق التلفزيون الاتصال");
                }
            }
            bArr = bArr3;
        } else {
            bArr = new byte[0];
        }
        // The last header int must be the bitwise complement of the first, so sequence 5 requires
        // -6.
        if (i7 == (~i2)) {
            int length = bArr.length;
            int i9 = 0;
            for (int i10 = 0; i10 < length; i10++) {
                // The checksum is the sum of the unsigned payload bytes: bytes FF and 01 give 255
                // + 1 = 256, which must equal the fifth header int.
                i9 += bArr[i10] & 255;
            }
            if (i6 != i9) {
                throw new IOException("");
            }
            // The raster gets the sequence, both header fields and the payload; the length and
            // checksum are not kept.
            return new ImageRaster(i2, i3, bArr, i4, 0);
        }
        throw new IOException(String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
