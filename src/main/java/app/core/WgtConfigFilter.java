/*
 * Rewrites a widget package by deleting certain tizen privilege, metadata and profile elements
 * from its config.xml entry, then repacks every entry into a new zip. The two regex lists are
 * applied in order, the extra list only when the caller asks for it. A package with no matches is
 * returned as the very same array.
 */
package app.core;

import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
public abstract class WgtConfigFilter {
    /**
     * Each pattern also consumes leading spaces or tabs and one trailing line break, so a removed
     * element leaves no blank line behind.
     */
    public static final List basePatterns = ArraysKt.asList(new Regex[]{new Regex("[ \\t]*<tizen:privilege name=\"http://developer\\.samsung\\.com/privilege/network\\.public\"\\s*/>[ \\t]*\\r?\\n?"), new Regex("[ \\t]*<tizen:metadata key=\"http://tizen\\.org/metadata/app_ui_type/base_screen_resolution\"[^>]*/>[ \\t]*\\r?\\n?")});
    /**
     * Applied after the base patterns only when includeExtra is true; the first pattern matches
     * any tizen:profile element that has attributes.
     */
    public static final List extraPatterns = ArraysKt.asList(new Regex[]{new Regex("[ \\t]*<tizen:profile\\s[^>]*/>[ \\t]*\\r?\\n?"), new Regex("[ \\t]*<tizen:privilege name=\"http://tizen\\.org/privilege/(application\\.launch|network\\.get)\"\\s*/>[ \\t]*\\r?\\n?")});

    // Removes the matching entries from config.xml and re-zips the widget; returns the input when nothing changed.
    public static byte[] stripTizenPrivileges(byte[] wgt, boolean includeExtra) {
        Intrinsics.checkNotNullParameter(wgt, "wgt");
        ArrayList entries = WidgetHelpers.readWidgetEntries(wgt);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        boolean changed = false;
        for (NamedBlob namedBlob : (ArrayList<NamedBlob>) entries) {
            // Only an entry named exactly config.xml is edited; an entry at any other path passes
            // through unchanged.
            if (namedBlob.name.equals("config.xml")) {
                String str = new String(namedBlob.data, Charsets.UTF_8);
                List patterns = basePatterns;
                if (includeExtra) {
                    patterns = CollectionsKt.plus((Collection) patterns, (Iterable) extraPatterns);
                }
                Iterator iterator = ((Iterable) patterns).iterator();
                String str2 = str;
                while (iterator.hasNext()) {
                    str2 = ((Regex) iterator.next()).replace(str2, "");
                }
                // changed is set only when the text really differs, so a config.xml with no
                // matches leaves the whole package untouched.
                if (!str2.equals(str)) {
                    byte[] bytes = str2.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    namedBlob = new NamedBlob(namedBlob.name, bytes);
                    changed = true;
                }
            }
            arrayList.add(namedBlob);
        }
        if (!changed) {
            return wgt;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
        try {
            for (NamedBlob namedBlob2 : (ArrayList<NamedBlob>) arrayList) {
                // Entries are written back in their original order with only their names set, so
                // the zip stream's defaults apply to each.
                zipOutputStream.putNextEntry(new ZipEntry(namedBlob2.name));
                zipOutputStream.write(namedBlob2.data);
                zipOutputStream.closeEntry();
            }
        } catch (Throwable th) {
            // On failure the stream is closed with the error attached, and that same error is
            // rethrown.
            CloseableUtil.closeFinally(zipOutputStream, th);
            throw sneakyThrow(th);
        }
        // The stream must be closed before toByteArray so that the zip's closing directory ends up
        // in the buffer.
        CloseableUtil.closeFinally(zipOutputStream, null);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
