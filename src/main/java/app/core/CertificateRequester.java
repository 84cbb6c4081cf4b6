/*
 * Requests signing certificates for a device: requestCertificates builds two certificate signing
 * requests from one RSA key pair, posts each as a multipart form through postCertificateRequest,
 * checks the replies with parseCertificate and writes the key, certificates and device id to the
 * paths in a CertificateStore. Transport, status and parsing failures are logged through the
 * logger and thrown as LoginException with CERTIFICATE_FAILED. All three network calls finish
 * before any file is written.
 */
package app.core;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import java.io.File;
import kotlin.jvm.functions.Function1;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public final class CertificateRequester {

   public static final LazyValue DEFAULT_SCOPE = LazyValue.lazy(new SystemClock3(15));
   /** DEFAULT_SCOPE under the name the install task reads it by. */
   public static final LazyValue DEFAULT = DEFAULT_SCOPE;
   public final ComponentFactory httpClient;
   public final Function1 logger;

   /**
    * The HTTP client is always ComponentFactory.httpClient, and only the logger depends on
    * defaults: 2 replaces any passed log, while 0 keeps the argument as given.
    */
   public CertificateRequester(int defaults, Function1 log) {
      ComponentFactory client = ComponentFactory.httpClient;
      // bit 2 of the mask selects the default logger
      if ((defaults & 2) != 0) {
         log = new ValueMapper2(16);
      }
      this.httpClient = client;
      this.logger = log;
   }

   public final void requestCertificates(String deviceId, AuthCallback account, CertificateStore profile) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, CertificateEncodingException, LoginException {
      // One 2048-bit key pair signs both requests, so the single private key saved below goes with
      // both the author and the distributor certificates.
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      KeyPair key = generator.generateKeyPair();
      Charset charset = Charsets.UTF_8;
      byte[] authorName = "ExampleApp".getBytes(charset);
      // The author subject holds one element with DER tag 12, the UTF8String type, and the request
      // carries no extensions.
      byte[] csr = GraphHelper.encodeRequest(GraphHelper.buildCertificationRequest(key, GraphHelper.buildSubject(null, AppUiHelpers.derElement(12, authorName)), null));
      String test = account.name;
      // subjectAltName extension carrying the Tizen package and device URNs
      byte[][] extension = new byte[2][];
      // Tag 134 is the context tag [6] that a GeneralName uses for a URI. The sequence is then
      // wrapped in an OCTET STRING (tag 4) beside the OID, which is how an extension value is
      // encoded.
      byte[] altNames = AppUiHelpers.derSequence(AppUiHelpers.derString(134, "URN:tizen:packageid="), AppUiHelpers.derString(134, "URN:tizen:deviceid=".concat(deviceId)));
      extension[0] = AppUiHelpers.derOid("2.5.29.17");
      extension[1] = AppUiHelpers.derElement(4, altNames);
      byte[] extensions = AppUiHelpers.derSequence(extension);
      byte[] sdkName = "TizenSDK".getBytes(charset);
      byte[] tag2 = AppUiHelpers.derElement(12, sdkName);
      // The distributor subject starts with the account name when it is not blank and passes null
      // otherwise.
      byte[] csr2 = GraphHelper.encodeRequest(GraphHelper.buildCertificationRequest(key, GraphHelper.buildSubject(!StringsKt.isBlank(test) ? test : null, tag2), AppUiHelpers.derSequence(new byte[][]{extensions})));
      // The posts run in order, and each throws on a non-2xx status, so a failure at any endpoint
      // leaves nothing on disk.
      byte[] authorCert = this.postCertificateRequest("https://svdca.samsungqbe.com/apis/v3/authors", GraphHelper.buildMultipartBody(account, csr, "author.csr", false));
      byte[] distributorCertV1 = this.postCertificateRequest("https://svdca.samsungqbe.com/apis/v1/distributors", GraphHelper.buildMultipartBody(account, csr2, "distributor.csr", true));
      byte[] distributorCert = this.postCertificateRequest("https://svdca.samsungqbe.com/apis/v3/distributors", GraphHelper.buildMultipartBody(account, csr2, "distributor.csr", true));
      Key privateKey = key.getPrivate();
      // The v3 replies are parsed only to confirm they are X.509 certificates and are then
      // re-encoded. The v1 distributor reply is stored exactly as received.
      byte[] authorEncoded = this.parseCertificate("yazar", authorCert).getEncoded();
      byte[] distributorEncoded = this.parseCertificate("da\u011f\u0131t\u0131c\u0131", distributorCert).getEncoded();
      profile.directory.mkdirs();
      File privateKeyFile = profile.privateKeyFile;
      // For an RSA private key, getEncoded gives its PKCS#8 encoding.
      JsonFormatter.writeBytes(privateKeyFile, privateKey.getEncoded());
      JsonFormatter.writeBytes(profile.authorCertFile, authorEncoded);
      JsonFormatter.writeBytes(profile.distributorCertFile, distributorEncoded);
      JsonFormatter.writeBytes(profile.distributorV1CertFile, distributorCertV1);
      JsonFormatter.writeText(profile.deviceIdFile, deviceId);
   }

   /**
    * papi is only a label for the messages. If readX509 fails, the bytes are rendered with
    * GraphHelper.toText, logged and included in the thrown LoginException.
    */
   public final X509Certificate parseCertificate(String papi, byte[] der) throws LoginException {
      try {
         return GraphHelper.readX509(der);
      } catch (Exception e) {
         String body = GraphHelper.toText(der);
         String message = "Samsung'un " + papi + " sertifikas\u0131 okunamad\u0131 (" + e.getMessage() + "); yan\u0131t: " + body;
         this.logger.invoke(message);
         throw new LoginException(ConnectionError.CERTIFICATE_FAILED, "Samsung " + papi + " sertifikas\u0131 vermedi: " + body);
      }
   }

   public final byte[] postCertificateRequest(String url, MultipartBody body) throws MalformedURLException, LoginException {
      ConnectionError error = ConnectionError.CERTIFICATE_FAILED;
      Function1 log = this.logger;
      // A malformed url throws here, before anything is sent.
      String path = new URL(url).getPath();
      HttpResponse response;
      try {
         // The content type names the boundary the body was built with, so the parts can be split.
         response = this.httpClient.post(url, "multipart/form-data; boundary=" + (String) body.boundary, body.toBytes());
      } catch (IOException e) {
         log.invoke("Sertifika sunucusuna ula\u015f\u0131lamad\u0131 (" + path + "): " + e);
         throw new LoginException(error,
               "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0648\u0635\u0648\u0644 \u0625\u0644\u0649 \u062e\u0627\u062f\u0645 \u0634\u0647\u0627\u062f\u0627\u062a Samsung (" + new URL(url).getHost() + "): " + e.getMessage());
      }

      byte[] data = response.body;
      int length = data.length;
      int status = response.code;
      String reason = response.message;
      log.invoke("Sertifika sunucusu " + path + ": " + status + " " + reason + ", " + length + " bayt");
      // Only 200 to 299 succeed: a 201 returns the body, while a 302 or 400 logs the body as text
      // and throws with the status, reason and text, trimmed.
      if (200 > status || status >= 300) {
         String text = GraphHelper.toText(data);
         log.invoke("Sertifika sunucusunun yan\u0131t\u0131: " + text);
         throw new LoginException(error, StringsKt.trim("Samsung sertifika sunucusu " + path + ": " + status + " " + reason + " " + text).toString());
      }
      return data;
   }
}
