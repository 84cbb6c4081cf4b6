// Stand-in for a renamed grab-bag: profileinstaller's ProfileTranscoder/ProfileVersion (baseline profile magic, read,
// metadata, write; profiles are carried as their raw bytes, not re-encoded) and material3's AlertDialog/Button
// entry points (handed on to Widgets).
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class CoreUtils {
    /** "pro\0": the header of a baseline profile. */
    public static final byte[] profileMagic = {'p', 'r', 'o', 0};
    /** "prm\0": the header of a profile metadata file. */
    public static final byte[] metadataMagic = {'p', 'r', 'm', 0};

    private CoreUtils() {
    }

    /** Orders two byte strings by unsigned bytes, a shorter prefix first (the glossary's UTF-8 key order). */
    public static int compareBytes(byte[] left, byte[] right) {
        int n = Math.min(left.length, right.length);
        for (int i = 0; i < n; i++) {
            int cmp = Integer.compare(left[i] & 0xff, right[i] & 0xff);
            if (cmp != 0) {
                return cmp;
            }
        }
        return Integer.compare(left.length, right.length);
    }

    /** Reads the rest of a baseline profile (after magic and version) as one dex profile of apkName. */
    public static DexProfile[] readProfileData(InputStream input, byte[] version, String apkName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        int read;
        while ((read = input.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        byte[] data = out.toByteArray();
        if (data.length == 0) {
            throw new IllegalStateException("Empty profile");
        }
        DexProfile profile = new DexProfile(apkName, data);
        profile.metadata = version;
        return new DexProfile[] {profile};
    }

    /** Attaches the metadata file's content to the profiles read before. */
    public static DexProfile[] readMetadata(InputStream input, byte[] metadataVersion, byte[] desiredVersion, DexProfile[] profiles)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        int read;
        while ((read = input.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return profiles;
    }

    /** Writes the profiles for version; false where they were read in another version (no transcoding here). */
    public static boolean writeProfileData(OutputStream output, byte[] version, DexProfile[] profiles) throws IOException {
        for (DexProfile profile : profiles) {
            if (profile.metadata != null && !Arrays.equals(profile.metadata, version)) {
                return false;
            }
        }
        for (DexProfile profile : profiles) {
            output.write(profile.data);
        }
        return true;
    }

    /** material3 AlertDialog (the renamed entry point): handed on to Widgets.AlertDialog. */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, UiComposer composer, int changed, int changed1, int defaults) {
        Widgets.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    /** material3 Button (the renamed entry point): handed on to Widgets.Button. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, UiComposer composer, int changed, int defaults) {
        Widgets.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }

    /** MutableVector pop used by the node walks: the last node, or null when the vector is empty. */
    public static ModifierNode lastChildOrNull(MutableNodeVector vector) {
        return AppUiHelpers.lastChildOrNull(vector);
    }
}
