/*
 * Runs one install over a single sdb connection. It reads the TV's capability stream for the Tizen
 * version and tool path, then checks the installed app version through vd_applist and either only
 * launches the app or continues. On that path it reads the DUID and ensures a certificate store
 * valid for that DUID, signing in through loginProvider when needed. It re-signs the repackaged
 * widget and hands it to AppUtils4.installTvApp. The version reported by isVersionNewer sets the
 * gates: below 2.4 it is rejected, below 4.0 a device profile is pushed, and below 3.0 a stripped,
 * SHA-256 signed package with a fallback is used.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

/**
 * Installs or only launches the TaldeLor app on a Tizen TV, all over a single sdb connection
 * opened per install call.
 */
public final class TizenInstaller {
    /**
     * Accepts eight or more letters, digits or the characters _ - + = /; readDuid checks each
     * getduid reply against it.
     */
    public static final Regex DUID_PATTERN = new Regex("^[A-Za-z0-9_\\-+=/]{8,}$");
    /** DUID_PATTERN under the name the install task reads it by. */
    public static final Regex duidPattern = DUID_PATTERN;
    public final String host;
    public final File certDir;
    public final Clock connectionFactory;
    public final CertificateRequester certIssuer;
    public final ServerTask loginProvider;
    /**
     * On the full path this receives CONNECTING, READING, then SIGN_IN and CERTIFICATE only when a
     * certificate is fetched, then SIGNING, INSTALLING and LAUNCHING; the launch-only path goes
     * from READING straight to LAUNCHING.
     */
    public final Function1 progress;
    public final InstallLog log;

    /** Son {@code vd_applist} okumasının başarılı olup olmadığı. */
    public boolean applistOk;

    public TizenInstaller(String host, File certDir, Clock connectionFactory,
            CertificateRequester certIssuer, InstallLog log) {
        // This form has no login provider, so when the stored certificate fails isValidAt or
        // matchesDuid, install throws LOGIN_FAILED instead of signing in.
        this(host, certDir, connectionFactory, certIssuer, null, new ValueMapper2(17), log);
    }

    public TizenInstaller(String host, File certDir, Clock connectionFactory,
            CertificateRequester certIssuer, ServerTask loginProvider,
            Function1 progress, InstallLog log) {
        this.host = host;
        this.certDir = certDir;
        this.connectionFactory = connectionFactory;
        this.certIssuer = certIssuer;
        this.loginProvider = loginProvider;
        this.progress = progress;
        this.log = log;
    }

    /**
     * Tam kurulum akışı; sdb bağlantısı her çıkışta kapanır.
     */
    public InstallStatus2 install(ActionTask3 repackage)
            throws IOException, InterruptedException, InvalidKeyException,
            NoSuchAlgorithmException, SignatureException, CertificateEncodingException,
            InvalidKeySpecException, LoginException {
        progress.invoke(ConnectionState.CONNECTING);
        // Try-with-resources closes the connection on every return and exception, including the
        // early launch-only returns.
        try (SdbConnection sdb = connect()) {
            progress.invoke(ConnectionState.READING);
            // TV yetenek listesini (platform_version, sdk_toolpath) parça parça oku.
            Map caps;
            try (AdbStream capabilities = sdb.openStream("capability:\0")) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // Drains the capability stream: while the queue is empty and the stream is open,
                // it waits for an event and looks again. Once the queue is empty and the stream is
                // closed, everything gathered so far is parsed in one go, so a reply split across
                // chunks is parsed whole.
                while (true) {
                    ArrayDeque chunks = capabilities.queue;
                    byte[] chunk;
                    if (chunks.isEmpty()) {
                        if (!capabilities.closed) {
                            capabilities.awaitEvent();
                            continue;
                        }
                        chunk = null;
                    } else {
                        chunk = (byte[]) chunks.removeFirst();
                    }
                    if (chunk == null) {
                        caps = CapabilityParser.parse(buffer.toByteArray());
                        break;
                    }
                    buffer.write(chunk);
                }
            }
            // A missing or blank platform_version becomes an empty string, which turns off every
            // version gate below: no rejection, no device profile, no stripping, and SHA-512
            // signing.
            String version;
            {
                String pv = (String) caps.get("platform_version");
                version = pv != null ? StringsKt.trim(pv).toString() : null;
                if (version == null) version = "";
            }
            String toolPath;
            {
                String tp = (String) caps.get("sdk_toolpath");
                String tv = tp != null ? StringsKt.trim(tp).toString() : null;
                if (tv == null || tv.length() <= 0) tv = null;
                // A missing or blank sdk_toolpath falls back to this directory, which is also
                // where the device profile and the shell connection are pointed.
                toolPath = tv != null ? tv : "/opt/usr/apps/tmp";
            }
            log.write("TV: Tizen " + (version.length() == 0 ? "?" : version) + ", sdk_toolpath " + toolPath);
            // Throws TOO_OLD when isVersionNewer ranks 2.4 above the reported version.
            boolean old24 = version.length() > 0 && InstallErrorClassifier.isVersionNewer("2.4", version);
            if (old24) {
                throw new LoginException(ConnectionError.TOO_OLD, "Tizen " + version);
            }
            if (version.length() > 0 && InstallErrorClassifier.isVersionNewer("5.0", version)) {
                log.write("Tizen " + version + ": 2016–2018 TV si, destek deneysel.");
            }
            // This call also sets applistOk, which the armSlot decision reads later.
            String cached = appVersion(sdb);
            // Kurulu sürüm 0.9.64'ten eski değilse yalnızca uygulamayı aç.
            if (cached != null && !InstallErrorClassifier.isVersionNewer("0.9.64", cached)) {
                launchApp(sdb);
                return new InstallStatus2(cached, false);
            }
            log.write(cached == null ? "TV'de TaldeLor görünmüyor; kuruluyor."
                    : "TV'de " + cached + " var, 0.9.64 kuruluyor.");
            // The DUID is read only after the launch-only check, so an up-to-date TV is launched
            // without touching certificates.
            String duid = readDuid(sdb);
            log.write("DUID: " + duid);

            // The box is shared with signPackage and the fallback action, which read the store
            // through its value field.
            ObjectBox store = new ObjectBox();
            {
                // Any character other than letters, digits, _ and - becomes _, so a DUID such as
                // AB+CD/EF== names the directory AB_CD_EF__ under certDir.
                String safeDuid = Pattern.compile("[^A-Za-z0-9_\\-]").matcher(duid).replaceAll("_");
                store.value = new CertificateStore(new File(certDir, safeDuid));
            }
            log.write("Kayıtlı sertifika: " + ((CertificateStore) store.value).describeFor(new Date(), duid));
            // A new certificate is needed when the stored one is not valid now or does not match
            // this DUID; requestCertificates is given the same store, and the log line and the
            // signing below read from it afterwards.
            if (!((CertificateStore) store.value).isValidAt(new Date())
                    || !((CertificateStore) store.value).matchesDuid(duid)) {
                if (loginProvider == null) {
                    throw new LoginException(ConnectionError.LOGIN_FAILED, "يلزم تسجيل الدخول");
                }
                progress.invoke(ConnectionState.SIGN_IN);
                log.write("Samsung hesabıyla giriş bekleniyor.");
                AuthCallback tokens = (AuthCallback) loginProvider.run();
                log.write("Samsung girişi tamam; sertifika isteniyor.");
                progress.invoke(ConnectionState.CERTIFICATE);
                certIssuer.requestCertificates(duid, tokens, (CertificateStore) store.value);
                log.write("Yeni sertifika: " + ((CertificateStore) store.value).describeFor(new Date(), duid));
            }
            // The profile is sent only for a known version that isVersionNewer does not rank above
            // 4.0.
            if (version.length() > 0 && !old24 && !InstallErrorClassifier.isVersionNewer(version, "4.0")) {
                sendDeviceProfile(sdb, (CertificateStore) store.value, toolPath);
            }
            progress.invoke(ConnectionState.SIGNING);
            // The private key file is read as PKCS#8 bytes and turned into an RSA key, which signs
            // both signatures.
            var keyFactory = KeyFactory.getInstance("RSA");
            var privateKey = keyFactory.generatePrivate(
                    new PKCS8EncodedKeySpec(FilesKt.readBytes(((CertificateStore) store.value).privateKeyFile)));
            List baseline = WgtConfigFilter.basePatterns;
            // Versions ranked older than 3.0 take the stripped path: privileges are removed by
            // stripTizenPrivileges before signing, and SHA-256 replaces SHA-512.
            boolean stripped = version.length() > 0 && InstallErrorClassifier.isVersionNewer("3.0", version);
            DigestAlgorithm digestAlgorithm = stripped
                            ? DigestAlgorithm.SHA256
                            : DigestAlgorithm.SHA512;
            // The unstripped bytes are kept because the fallback action also receives them.
            byte[] rawWgt = (byte[]) repackage.invoke();
            byte[] wgt = stripped
                            ? signPackage(privateKey, store,
                                            digestAlgorithm,
                                            WgtConfigFilter.stripTizenPrivileges(rawWgt, false))
                            : signPackage(privateKey, store, digestAlgorithm, rawWgt);
            if (stripped) {
                log.write("Tizen " + version + ": paketten network.public izni ve ultra geniş ekran ayarı çıkarıldı (#621).");
                log.write("Tizen " + version + ": imza SHA-256 ile üretildi (rsa-sha256, sha256 özet; yeni TV'lerde SHA-512).");
            }
            log.write("Paket imzalandı (" + wgt.length + " bayt).");

            progress.invoke(ConnectionState.INSTALLING);
            try {
                var shell = new ShellConnection(sdb, wgt, toolPath);
                // Only the fallback action is given this flag, and its value is read after
                // installing to pick which package variant to log.
                Ref.BooleanRef variant = new Ref.BooleanRef();
                OnFallbackAction onFallback = null;
                if (stripped) {
                    onFallback = new OnFallbackAction(
                            shell, rawWgt, variant, this, version,
                            privateKey, store, digestAlgorithm);
                }
                // True on the stripped path when an older copy was found or vd_applist could not
                // be read; for example, cached null with applistOk true gives false.
                boolean armSlot = stripped && (cached != null || !applistOk);
                AppUtils4.installTvApp(shell, progress, log, onFallback, armSlot);
                if (stripped) {
                    log.write("Tizen " + version + ": "
                            + (variant.element ? "yalın paket" : "tam paket")
                            + " SHA-256 imzayla kuruldu.");
                }
            } catch (LoginException e) {
                // A rejected certificate is discarded whichever branch follows, so the next
                // install call requests a new one.
                if (e.code == ConnectionError.CERTIFICATE_REJECTED) {
                    ((CertificateStore) store.value).discard();
                    log.write("Kayıtlı sertifika bırakıldı; bir sonraki denemede yenisi alınacak.");
                }
                // Only the stripped path falls back to launching, and only when an older copy
                // exists; cached is non-null here only if it ranked below 0.9.64.
                if (stripped && cached != null) {
                    // Yeni paket kurulamadıysa TV'deki mevcut sürüm açılır.
                    log.write("Tizen " + version + ": yeni paket kurulamadı (" + e.code
                            + "); TV'deki TaldeLor " + cached + " korunuyor ve açılıyor.");
                    launchApp(sdb);
                    return new InstallStatus2(cached, false);
                }
                // Every other install failure propagates, including a rejected certificate on a TV
                // without TaldeLor.
                throw e;
            }
            boolean applied = true;
            // The list is read again after installing: a version still below 0.9.64 throws
            // INSTALL_FAILED, while null, meaning no version found or an unreadable list, is
            // reported as 0.9.64.
            String newVersion = appVersion(sdb);
            if (newVersion != null
                    && InstallErrorClassifier.isVersionNewer("0.9.64", newVersion)) {
                throw new LoginException(ConnectionError.INSTALL_FAILED,
                        "انتهى التلفزيون من التثبيت لكن الإصدار " + newVersion
                                + " ما زال عليه (كان يجب تثبيت 0.9.64)");
            }
            launchApp(sdb);
            return new InstallStatus2(newVersion != null ? newVersion : "0.9.64", applied);
        }
    }

    /** Yazar ve dağıtıcı imzalarını ekleyip paketi yeniden sıkıştırır. */
    public static byte[] signPackage(PrivateKey key, ObjectBox store, DigestAlgorithm digest, byte[] wgt)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException,
            CertificateEncodingException {
        // Both signatures use the same private key, with certificate chains decoded from the
        // store's author and distributor files.
        CertificateStore authorStore = (CertificateStore) store.value;
        ArrayList authorChain = CertificateChains.toArrayList(
                CertificateChains.decode(FilesKt.readBytes(authorStore.authorCertificateFile)));
        SigningIdentity authorSigner = new SigningIdentity(23, key, authorChain);
        CertificateStore distributorStore = (CertificateStore) store.value;
        ArrayList distributorChain = CertificateChains.toArrayList(
                CertificateChains.decode(FilesKt.readBytes(distributorStore.distributorCertificateFile)));
        SigningIdentity distributorSigner = new SigningIdentity(23, key, distributorChain);
        ArrayList entries = WgtSigner.readEntries(wgt);
        byte[] authorXml = WgtSigner.createSignatureXml("AuthorSignature", entries, authorSigner, digest);
        WgtEntry authorEntry = new WgtEntry("author-signature.xml", authorXml);
        // The distributor signature covers author-signature.xml plus every package entry, so it
        // can only be made after the author signature.
        byte[] distributorXml = WgtSigner.createSignatureXml("DistributorSignature",
                CollectionUtils.plus((Collection) CollectionsKt.listOf(authorEntry), entries), distributorSigner, digest);
        WgtEntry distributorEntry = new WgtEntry("signature1.xml", distributorXml);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // Entries are written with the author signature first, then signature1.xml, then the
            // package entries in readEntries order.
            for (WgtEntry entry : (ArrayList<WgtEntry>) CollectionUtils.plus(
                    (Collection) CollectionsKt.listOf(new WgtEntry[]{authorEntry, distributorEntry}), entries)) {
                zip.putNextEntry(new ZipEntry(entry.name));
                zip.write(entry.data);
                zip.closeEntry();
            }
        }
        // The bytes are taken after try-with-resources has closed the ZipOutputStream, because
        // closing writes the archive's trailing central directory.
        return out.toByteArray();
    }

    /** TV'nin DUID değerini en fazla üç denemede okur. */
    public static String readDuid(SdbConnection sdb) throws IOException, InterruptedException, LoginException {
        String raw = "";
        // Makes up to three getduid calls, 500 ms apart; the sleep also follows the third failure,
        // so a TV that never gives a valid DUID costs about 1.5 s of waiting before UNREACHABLE.
        for (int attempt = 0; attempt < 3; attempt++) {
            raw = sdb.runShell("0 getduid");
            // Only the first line of the reply, trimmed, is checked against DUID_PATTERN.
            String candidate = StringsKt.trim((String) StringUtils.split(raw, new char[]{'\n'}, 0, 6).get(0)).toString();
            if (DUID_PATTERN.matches(candidate)) {
                return candidate;
            }
            Thread.sleep(500L);
        }
        // The message carries the last trimmed reply, or a fixed text when that reply is empty.
        String reply = StringsKt.trim(raw).toString();
        throw new LoginException(ConnectionError.UNREACHABLE,
                "\u062a\u0639\u0630\u0651\u0631\u062a \u0642\u0631\u0627\u0621\u0629 \u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u062a\u0644\u0641\u0632\u064a\u0648\u0646 (DUID)\u061b \u0631\u062f \u0627\u0644\u062a\u0644\u0641\u0632\u064a\u0648\u0646: "
                        + (reply.length() == 0 ? "\u0641\u0627\u0631\u063a" : reply));
    }

    public SdbConnection connect() throws LoginException {
        try {
            // The auth key comes from connectionFactory and the host is passed alone; 26101
            // appears only in the log and error text. An IOException becomes LoginException
            // UNREACHABLE.
            SdbConnection sdb = SdbClient.connect(host, (AdbAuthKey) connectionFactory.get());
            log.write("sdb bağlantısı kuruldu (" + host + ":26101).");
            return sdb;
        } catch (IOException e) {
            throw new LoginException(ConnectionError.UNREACHABLE, "sdb " + host + ":26101: " + e.getMessage());
        }
    }

    public void launchApp(SdbConnection sdb) {
        progress.invoke(ConnectionState.LAUNCHING);
        // Only IOException is caught and logged, so a failed launch neither fails the launch-only
        // path nor undoes a finished install.
        try {
            String launchOut = StringsKt.trim(sdb.runShell("0 was_execute TaldeLorT.TaldeLor")).toString();
            log.write("Uygulama açılıyor: " + launchOut);
        } catch (IOException e) {
            log.write("Uygulama açılamadı (kurulum yine tamam): " + e.getMessage());
        }
    }

    /**
     * Cihaz profili varsa TV'deki araç klasörüne gönderir; hata kurulumu durdurmaz.
     */
    public void sendDeviceProfile(SdbConnection sdb, CertificateStore store, String toolPath) {
        // A missing profile is logged and skipped; the install continues without it.
        if (!store.deviceProfile.exists()) {
            log.write("Cihaz profili (device-profile.xml) yok; gönderilmeden kuruluyor.");
            return;
        }
        // With the default tool path the target is /opt/usr/apps/tmp/device-profile.xml.
        String dest = toolPath.concat("/device-profile.xml");
        try {
            sdb.pushFile(dest, FilesKt.readBytes(store.deviceProfile));
            log.write("Cihaz profili gönderildi: " + dest);
        } catch (IOException e) {
            log.write("Cihaz profili gönderilemedi (" + dest + "): " + e.getMessage());
        }
    }

    /**
     * TV'deki kurulu TaldeLor sürümü; yoksa veya liste okunamazsa null.
     */
    public String appVersion(SdbConnection sdb) {
        try {
            // applistOk is cleared first and set only after runShell returns, so an IOException
            // leaves it false. A null result therefore means an unreadable list when applistOk is
            // false, and no version found when it is true.
            applistOk = false;
            String raw = sdb.runShell("0 vd_applist");
            applistOk = true;
            String v = InstallErrorClassifier.parseAppInfo(raw);
            log.write("vd_applist: " + (v == null ? "TaldeLor yok" : "TaldeLor " + v)
                    + " (" + raw.length() + " karakter)");
            return v;
        } catch (IOException e) {
            log.write("vd_applist okunamadı: " + e.getMessage());
            return null;
        }
    }
}
