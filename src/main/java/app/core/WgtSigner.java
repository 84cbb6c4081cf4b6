/*
 * Builds a widget package's signature file. readEntries lists the files of an existing .wgt, and
 * createSignatureXml signs that list under a given id. Each file gets a Reference with its digest
 * in zip order, and the #prop object gets the last one. The SignedInfo is signed with the signer's
 * key and nested with SignatureValue, KeyInfo and the properties object in XML Signature's order.
 * The XML is built as exact strings, so its bytes must already be in canonical form.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Widget signatures (W3C XML Digital Signatures for Widgets, as Tizen checks them): a reference
 * with the digest of every package file, one for the #prop signature properties, an RSA
 * signature over the canonical SignedInfo and the signer's certificate chain.
 */
public final class WgtSigner {
    /**
     * Namespace of XML Signature. It is declared on the standalone pieces that are digested or
     * signed, and stripped again when they are nested in Signature.
     */
    private static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";

    private WgtSigner() {
    }

    /** The package's files, without folders and without earlier signature files. */
    public static ArrayList readEntries(byte[] wgt) throws IOException {
        ArrayList<WgtEntry> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(wgt))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                // Old signatures are left out so the new one does not sign them. matches needs the
                // whole name, so signature1.xml and signature12.xml are skipped, but signature.xml
                // and res/signature1.xml are kept.
                if (entry.isDirectory() || name.equals("author-signature.xml")
                        || name.matches("signature[0-9]+\\.xml")) {
                    continue;
                }
                // readAll stops at the end of the current entry, since ZipInputStream reports -1
                // there.
                entries.add(new WgtEntry(name, readAll(zip)));
            }
        }
        return entries;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static byte[] createSignatureXml(String id, Collection entries, SigningIdentity signer,
            DigestAlgorithm digest) {
        try {
            // Any id starting with Author, such as AuthorSignature, gets the author role; every
            // other id is a distributor signature.
            String role = id.startsWith("Author") ? "role-author" : "role-distributor";
            // Empty elements are written as start-end pairs and the namespace is declared on
            // Object, the form canonicalization gives this element inside Signature. The digest
            // over these bytes therefore matches what a verifier computes.
            String prop = "<Object xmlns=\"" + DSIG + "\" Id=\"prop\"><SignatureProperties"
                    + " xmlns:dsp=\"http://www.w3.org/2009/xmldsig-properties\">"
                    + "<SignatureProperty Id=\"profile\" Target=\"#" + id + "\"><dsp:Profile"
                    + " URI=\"http://www.w3.org/ns/widgets-digsig#profile\"></dsp:Profile></SignatureProperty>"
                    + "<SignatureProperty Id=\"role\" Target=\"#" + id + "\"><dsp:Role"
                    + " URI=\"http://www.w3.org/ns/widgets-digsig#" + role + "\"></dsp:Role></SignatureProperty>"
                    + "<SignatureProperty Id=\"identifier\" Target=\"#" + id + "\"><dsp:Identifier></dsp:Identifier>"
                    + "</SignatureProperty></SignatureProperties></Object>";
            StringBuilder refs = new StringBuilder();
            for (Object item : entries) {
                WgtEntry entry = (WgtEntry) item;
                // Form encoding turns spaces into +, so + becomes %20 and encoded slashes are
                // restored; a literal + was already %2B. Example: res/my file.png becomes
                // res/my%20file.png.
                String uri = URLEncoder.encode(entry.name, "UTF-8").replace("+", "%20").replace("%2F", "/");
                refs.append("<Reference URI=\"").append(uri).append("\">")
                        .append(digestMethod(digest)).append("<DigestValue>")
                        .append(digestOf(digest, entry.data)).append("</DigestValue></Reference>");
            }
            // The properties reference comes after all file references and names the
            // canonicalization transform its digest assumes.
            refs.append("<Reference URI=\"#prop\"><Transforms><Transform"
                    + " Algorithm=\"http://www.w3.org/2006/12/xml-c14n11\"></Transform></Transforms>")
                    .append(digestMethod(digest)).append("<DigestValue>")
                    .append(digestOf(digest, prop.getBytes(StandardCharsets.UTF_8)))
                    .append("</DigestValue></Reference>");
            String signedInfo = "<SignedInfo xmlns=\"" + DSIG + "\"><CanonicalizationMethod"
                    + " Algorithm=\"http://www.w3.org/2001/10/xml-exc-c14n#\"></CanonicalizationMethod>"
                    + "<SignatureMethod Algorithm=\"" + digest.signatureUri + "\"></SignatureMethod>"
                    + refs + "</SignedInfo>";
            Signature signature = Signature.getInstance(digest.signatureJcaName);
            signature.initSign(signer.key);
            // The signature covers SignedInfo with its namespace declaration, the exclusive
            // canonical form a verifier rebuilds from the nested element.
            signature.update(signedInfo.getBytes(StandardCharsets.UTF_8));
            String value = Base64.getEncoder().encodeToString(signature.sign());
            StringBuilder certs = new StringBuilder();
            for (Object cert : signer.chain) {
                certs.append("<X509Certificate>")
                        .append(Base64.getEncoder().encodeToString(((X509Certificate) cert).getEncoded()))
                        .append("</X509Certificate>");
            }
            String xml = "<Signature xmlns=\"" + DSIG + "\" Id=\"" + id + "\">"
                    + signedInfo.replace(" xmlns=\"" + DSIG + "\"", "")
                    + "<SignatureValue>" + value + "</SignatureValue>"
                    + "<KeyInfo><X509Data>" + certs + "</X509Data></KeyInfo>"
                    + prop.replace(" xmlns=\"" + DSIG + "\"", "") + "</Signature>";
            return xml.getBytes(StandardCharsets.UTF_8);
        } catch (IOException | GeneralSecurityException e) {
            // IOException comes from URLEncoder.encode and GeneralSecurityException from the
            // digest or signature providers; both surface unchecked.
            throw new IllegalStateException("widget signature: " + e.getMessage(), e);
        }
    }

    private static String digestMethod(DigestAlgorithm digest) {
        return "<DigestMethod Algorithm=\"" + digest.digestUri + "\"></DigestMethod>";
    }

    private static String digestOf(DigestAlgorithm digest, byte[] data) throws GeneralSecurityException {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance(digest.jcaName).digest(data));
    }
}
