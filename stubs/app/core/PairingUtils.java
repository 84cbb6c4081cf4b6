// Stand-in for an R8-merged grab-bag of helpers, renamed; this file holds its Kotlin-runtime members (hands on to kotlin.text.CharsKt).
package app.core;

import com.targamgi.app.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class PairingUtils {
    private PairingUtils() {
    }

    /** kotlin.text's Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** Char.isWhitespace() under the name another caller uses. */
    public static boolean isWhitespaceOrSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * App helper: a 16x8 grey thumbnail (one byte a cell, the mean luminance) of the region (fractions of the
     * frame's size) in the frame (a FrameRequest), for telling whether the text on screen changed.
     */
    public static byte[] sampleThumbnail(Object frameRequest, BoundingBox region) {
        // FrameRequest (width, height, getPixel) is read reflectively: this stand-in is built before it.
        java.lang.reflect.Method getPixel;
        int w;
        int h;
        try {
            Class<?> type = frameRequest.getClass();
            w = type.getField("width").getInt(frameRequest);
            h = type.getField("height").getInt(frameRequest);
            getPixel = type.getMethod("getPixel", int.class, int.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a FrameRequest: " + frameRequest, e);
        }
        int cols = 16;
        int rows = 8;
        byte[] thumbnail = new byte[cols * rows];
        if (w <= 0 || h <= 0) {
            return thumbnail;
        }
        int x0 = clamp((int) (region.left * w), w - 1);
        int x1 = clamp((int) Math.ceil(region.right * w), w);
        int y0 = clamp((int) (region.top * h), h - 1);
        int y1 = clamp((int) Math.ceil(region.bottom * h), h);
        x1 = Math.max(x1, x0 + 1);
        y1 = Math.max(y1, y0 + 1);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int x = Math.min(x1 - 1, x0 + (x1 - x0) * (2 * c + 1) / (2 * cols));
                int y = Math.min(y1 - 1, y0 + (y1 - y0) * (2 * r + 1) / (2 * rows));
                int rgb;
                try {
                    rgb = (Integer) getPixel.invoke(frameRequest, x, y);
                } catch (ReflectiveOperationException e) {
                    rgb = 0;
                }
                int luma = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
                thumbnail[r * cols + c] = (byte) luma;
            }
        }
        return thumbnail;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /** Same as sampleThumbnail: the region's grey thumbnail, the signature the text tracker compares. */
    public static byte[] signature(Object frameRequest, BoundingBox region) {
        return sampleThumbnail(frameRequest, region);
    }

    /**
     * ADB wireless pairing over an open connection (as the TV stand-in speaks it): both sides send a
     * SPAKE2 message (packet type 0) made from the pairing code, derive the shared key, then send
     * their peer info (packet type 1: type byte 0 = RSA public key, then the adb public key string,
     * 8192 bytes) sealed with AES-128-GCM under HKDF-SHA256(key, "adb pairing_auth aes-128-gcm key").
     * A packet is version 1, type, big-endian payload length, payload. A peer info that does not
     * open under the derived key means a wrong code: PairingException PAIRING_FAILED.
     */
    public static void performPairing(java.io.InputStream in, java.io.OutputStream out, String pairingCode, AdbAuthKey key)
            throws java.io.IOException {
        java.io.DataInputStream input = new java.io.DataInputStream(in);
        java.io.DataOutputStream output = new java.io.DataOutputStream(out);
        try {
            AdbPairingSession session = new AdbPairingSession(pairingCode.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            writePairingPacket(output, 0, session.publicKeyBytes);
            byte[] theirs = readPairingPacket(input, 0);
            byte[] secret = session.computeSecret(theirs);
            if (secret == null) {
                throw new PairingException(InstallError.PAIRING_FAILED, "bad SPAKE2 message");
            }
            byte[] aesKey = hkdfSha256(secret, "adb pairing_auth aes-128-gcm key".getBytes(java.nio.charset.StandardCharsets.US_ASCII), 16);
            byte[] peerInfo = new byte[8192];
            peerInfo[0] = 0;
            byte[] publicKey = key.encodeAuthKey("taldelor@phone").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            System.arraycopy(publicKey, 0, peerInfo, 1, Math.min(publicKey.length, peerInfo.length - 1));
            writePairingPacket(output, 1, gcm(javax.crypto.Cipher.ENCRYPT_MODE, aesKey, 0L, peerInfo));
            byte[] sealed = readPairingPacket(input, 1);
            try {
                gcm(javax.crypto.Cipher.DECRYPT_MODE, aesKey, 0L, sealed);
            } catch (java.security.GeneralSecurityException e) {
                throw new PairingException(InstallError.PAIRING_FAILED, "wrong pairing code");
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new PairingException(InstallError.PAIRING_FAILED, e.getMessage());
        }
    }

    private static void writePairingPacket(java.io.DataOutputStream out, int type, byte[] payload) throws java.io.IOException {
        out.writeByte(1);
        out.writeByte(type);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    private static byte[] readPairingPacket(java.io.DataInputStream in, int expectedType) throws java.io.IOException {
        int version = in.readUnsignedByte();
        int type = in.readUnsignedByte();
        int length = in.readInt();
        if (version != 1 || type != expectedType || length < 0 || length > 16384) {
            throw new PairingException(InstallError.PAIRING_FAILED, "unexpected pairing packet " + version + "/" + type + "/" + length);
        }
        byte[] payload = new byte[length];
        in.readFully(payload);
        return payload;
    }

    private static byte[] gcm(int mode, byte[] key, long counter, byte[] data) throws java.security.GeneralSecurityException {
        byte[] nonce = java.nio.ByteBuffer.allocate(12).order(java.nio.ByteOrder.LITTLE_ENDIAN).putLong(counter).array();
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.GCMParameterSpec(128, nonce));
        return cipher.doFinal(data);
    }

    /** HKDF-SHA256 (RFC 5869) with an empty salt. */
    private static byte[] hkdfSha256(byte[] ikm, byte[] info, int length) throws java.security.GeneralSecurityException {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] prk = mac.doFinal(ikm);
        mac.init(new javax.crypto.spec.SecretKeySpec(prk, "HmacSHA256"));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        int done = 0;
        for (int i = 1; done < length; i++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) i);
            block = mac.doFinal();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }

    // ---- the target screen's parts (TranslatorCard): the TV picker of one brand, the browser and phone guides,
    // and the chooser for a screen not in the list ----

    /**
     * The TV picker of one brand: its name, the TV the TV app was installed on (when it is this brand's), the TVs
     * found on the network (a click chooses one), the link to a TV not in the list, the connect button, and the
     * TV-app install button (only with an install action; enabled while the brand's package is in the app).
     */
    public static void ItemPicker(WeightModifiers scope, DeviceType brand, boolean packageAvailable, String label, List tvs,
            LanguageInfo installed, String host, Function1 onSelectTv, Function0 onUnlisted, Function0 onConnect, Function0 onInstall,
            Function1 onTarget, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1206183207);
        text(label, composer);
        composer.startReplaceGroup(-1206183208);
        if (installed != null && installed.brand == brand) {
            text(StringResources.stringResourceWithArgs(R.string.subtitle_place_tv_configured, new Object[]{installed.host}, composer), composer);
        }
        composer.end(false);
        tvRows(tvs, onSelectTv, composer);
        ThemeComponentsKt.textLink(StringResources.stringResource(R.string.target_unlisted_title, composer), null, 0L, onUnlisted, composer, 0, 6);
        Widgets.Button(onConnect, null, false, null, null, null, null, null, null, TargetPickerSingletons.buttonContent, composer, 805306368, 510);
        composer.startReplaceGroup(-1206183209);
        if (onInstall != null) {
            ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.settings_tv_app, composer), null, packageAvailable,
                    onInstall, composer, 0, 6);
        }
        composer.end(false);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ComposeLayoutInvoker(scope, brand, packageAvailable, label, tvs, installed, host, onSelectTv, onUnlisted,
                    onConnect, onInstall, onTarget, changed, defaults);
        }
    }

    /** The guide for showing the subtitles in a web browser on another screen (CommonUtilsKt.buildGuide). */
    public static void showBrowserGuide(TileScope scope, UiComposer composer, int changed) {
        guide(DeviceType2.BROWSER, composer);
    }

    /** The guide for showing the subtitles on a second phone. */
    public static void showPhoneGuide(TileScope scope, UiComposer composer, int changed) {
        guide(DeviceType2.PHONE, composer);
    }

    /**
     * A screen not in the list: the note, the TVs found on the network (a click chooses one) and the TV brands,
     * whose click shows that brand's picker.
     */
    public static void showUnknownChooser(TileScope scope, List tvs, Function1 onSelectTv, Function1 onTarget, UiComposer composer,
            int changed) {
        text(StringResources.stringResource(R.string.target_unlisted_body, composer), composer);
        tvRows(tvs, onSelectTv, composer);
        composer.startReplaceGroup(-1206183210);
        for (Object brand : DeviceType.ENTRIES) {
            DeviceType type = (DeviceType) brand;
            ThemeComponentsKt.textLink(ColorConstants.label(type, composer), null, 0L, () -> onTarget.invoke(DeviceType2.valueOf(type.name())),
                    composer, 0, 6);
        }
        composer.end(false);
    }

    private static void guide(DeviceType2 type, UiComposer composer) {
        GuideContent guide = CommonUtilsKt.buildGuide(type);
        composer.startReplaceGroup(-1206183211 - type.ordinal());
        for (List<Integer> part : new List[]{guide.requirements, guide.steps, guide.tips}) {
            for (Integer id : part) {
                text(StringResources.stringResource(id, composer), composer);
            }
        }
        composer.end(false);
    }

    private static void tvRows(List tvs, Function1 onSelectTv, UiComposer composer) {
        composer.startReplaceGroup(-1206183220);
        for (Object item : tvs) {
            DeviceEntry tv = (DeviceEntry) item;
            composer.startMovableGroup(-1206183221, tv.getKey());
            ThemeComponentsKt.textLink(tv.name + " " + tv.host, null, 0L, () -> onSelectTv.invoke(tv), composer, 0, 6);
            composer.end(false);
        }
        composer.end(false);
    }

    private static void text(String text, UiComposer composer) {
        TextComposable.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
