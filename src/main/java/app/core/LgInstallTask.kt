/*
 * Installs a bundled .ipk package on a TV from the phone. run loads the package from the assets
 * and reads its version from the file name. It first tries the key saved for the TV address. Only
 * if the TV refuses that key does it delete it and call fetchKey, which downloads the TV's private
 * key over HTTP, unlocks it and stores it. install reports the CONNECTING and INSTALLING states,
 * skips the upload when the bundled version is not newer, and turns IO failures into
 * CONNECTION_LOST.
 */
package app.core

import android.content.Context
import android.os.Handler
import com.targamgi.app.R
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import app.core.InstallStatus2 as InstallResult
import app.core.ConnectionState as InstallProgressState
import app.core.KeyStore2 as TvKeyStore
import app.core.SwitchFunction as KeyDecoder

/** تثبيت حزمة TaldeLor على تلفاز LG webOS من الهاتف. */
object LgInstallTask {

    suspend fun run(
        context: Context,
        handler: Handler,
        cacheDir: File,
        tvAddress: String,
        passphrase: String,
        keyStore: TvKeyStore,
        dispatcher: StateHolder
    ): InstallResult {
        // اسم ملف الحزمة المرفقة بالصيغة name_version_..._.ipk
        val fileName = bundledAssetNames(context)["taldelor-lg.ipk"]
        // The version is the second underscore-separated field, and it only counts when the name
        // ends in .ipk and has at least three fields: "pkg_1.4.0_all.ipk" gives "1.4.0", while
        // "pkg_1.4.ipk" has two fields and ends as PACKAGE_MISSING.
        val resolved = if (fileName != null) {
            val parts = fileName.split('_')
            val bundledVersion = if (fileName.endsWith(".ipk") && parts.size >= 3) parts[1] else null
            if (bundledVersion != null) {
                val ipk = runCatching { context.assets.open("tv/taldelor-lg.ipk").use { it.readBytes() } }.getOrNull()
                if (ipk != null) Triple(ipk, fileName, bundledVersion) else null
            } else null
        } else null
        // A missing map entry, an unparsable name and an unreadable asset all end here, before any
        // log is written or connection made.
        if (resolved == null) throw InstallException(PairingError.PACKAGE_MISSING, null)
        val (bytes, packageName, version) = resolved
        val log = InstallLog(cacheDir)
        val task = InstallTask(handler, dispatcher, 1)
        val key = keyStore.readKey(tvAddress)
        if (key != null) {
            // A refused saved key is deleted so that the fetch below, and later runs, use a fresh
            // key; every other failure propagates unchanged.
            try { return install(tvAddress, task, log, bytes, packageName, version, key) }
            catch (e: InstallException) {
                if (e.code != PairingError.KEY_REFUSED) throw e
                keyStore.fileFor(tvAddress).delete()
                log.log("Kayıtlı anahtar reddedildi; bırakıldı.")
            }
        }
        return install(tvAddress, task, log, bytes, packageName, version, fetchKey(passphrase, context, task, tvAddress, keyStore, log))
    }

    /** دالة: التثبيت عبر الجلسة — يُتخطّى إن كان الإصدار على التلفاز ليس أقدم؛ انقطاع الاتصال يُرمى كـ CONNECTION_LOST. */
    private fun install(
        host: String,
        task: InstallTask,
        log: InstallLog,
        ipk: ByteArray,
        packageName: String,
        version: String,
        privateKey: ByteArray
    ): InstallResult {
        val session = SessionClient(SshExecutor(host, privateKey), task, log, 56)
        val setState = session.listener as InstallStateListener
        log.log("--- LG kurulumu (telefon) başlıyor: paket $packageName")
        val result: InstallResult = try {
            setState.stateCallback(InstallProgressState.CONNECTING)
            val current = session.fetchInstalledVersion()
            log.log("TV'deki TaldeLor: ${current ?: "yok"}")
            // With no version on the TV it always installs; otherwise it returns the TV's version
            // and false when isVersionNewer rejects the bundled one.
            if (current != null && !isVersionNewer(version, current)) {
                session.close()
                InstallResult(current, false)
            } else {
                setState.stateCallback(InstallProgressState.INSTALLING)
                session.installPackage(packageName, version, ipk)
                log.log("Kurulum tamam.")
                session.close()
                InstallResult(version, true)
            }
        } catch (e: InstallException) {
            // Closing is wrapped so that a second failure cannot replace the error being rethrown.
            log.log("HATA ${e.code}: ${e.detail}"); runCatching { session.close() }; throw e
        } catch (e: IOException) {
            log.log("Bağlantı koptu: $e")
            runCatching { session.close() }
            throw InstallException(PairingError.CONNECTION_LOST, e.message ?: e.javaClass.simpleName)
        }
        // Reached only after an install or a skip, since every error has already left the method.
        renewSessionIfNeeded(host, session)
        return result
    }

    /** دالة: جلب المفتاح الخاص من Key Server على التلفاز، فكّه بعبارة المرور ثم حفظه محليًا. */
    private fun fetchKey(
        passphrase: String,
        context: Context,
        task: InstallTask,
        host: String,
        keyStore: TvKeyStore,
        log: InstallLog
    ): ByteArray {
        // An empty passphrase is refused before any network call.
        if (passphrase.isEmpty()) throw InstallException(PairingError.KEY_REFUSED, context.getString(R.string.tvinstall_lg_err_passphrase))
        task.stateCallback(InstallProgressState.KEY)
        val raw = try {
            val conn = (URL("http://$host:9991/webos_rsa").openConnection() as HttpURLConnection).apply {
                connectTimeout = 5000; readTimeout = 5000
            }
            try {
                // A non-200 reply is raised as an IOException, so the catch below maps it to
                // KEY_SERVER_OFF, as it does timeouts; the finally disconnects in every case.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${conn.responseCode}")
                conn.inputStream.use { it.readBytes() }
            } finally { conn.disconnect() }
        } catch (e: IOException) { throw InstallException(PairingError.KEY_SERVER_OFF, e.message) }
        val pem = String(raw, Charsets.UTF_8)
        // A reply without a private-key marker counts as the server being off, not as a wrong
        // passphrase.
        if (!pem.contains("PRIVATE KEY")) throw InstallException(PairingError.KEY_SERVER_OFF, "أعاد Key Server شيئًا آخر بدلًا من المفتاح")
        val unwrapped = if (pem.contains("Proc-Type: 4,ENCRYPTED")) {
            val clean = passphrase.trim()
            var pem2: String
            try { pem2 = PemKeyDecryptor.decryptPem(pem, clean) }
            catch (e: InstallException) {
                // One retry uses the upper-cased passphrase, but only after WRONG_PASSPHRASE and
                // only when upper-casing changes it: "abc1" is retried as "ABC1", while "ABC1" is
                // not retried; a failure of the retry propagates.
                if (e.code != PairingError.WRONG_PASSPHRASE || clean == clean.uppercase(Locale.ROOT)) throw e
                pem2 = PemKeyDecryptor.decryptPem(pem, clean.uppercase(Locale.ROOT))
            }
            pem2.toByteArray(Charsets.UTF_8)
        } else {
            KeyDecoder(5).invoke(raw, passphrase.trim()) as ByteArray
        }
        // Creates the directory first, then overwrites this host's file with the unlocked key.
        keyStore.dir.mkdirs(); keyStore.fileFor(host).writeBytes(unwrapped)
        log.log("Key Server'dan anahtar alındı.")
        return unwrapped
    }
}

/** The bundled TV packages: asset name to the versioned file name it was built as. */
@Suppress("UNCHECKED_CAST")
private fun bundledAssetNames(context: Context): Map<String, String> =
    ComposeUtils.loadTvPackages(context) as Map<String, String>

private fun TvKeyStore.readKey(host: String): ByteArray? = loadKey(host)

private fun isVersionNewer(version: String, other: String): Boolean =
    InstallErrorClassifier.isVersionNewer(version, other)

private fun renewSessionIfNeeded(host: String, session: SessionClient) =
    TvSetupHelper.renewSessionIfNeeded(host, session)
