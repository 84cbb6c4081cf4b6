// Stand-in for the Tizen signing-profile folder of one TV (key, author and distributor certificates,
// device id, device profile), as CertificateRequester writes it and TizenInstaller reads it.
package app.core;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;

public final class CertificateStore {
    public final File directory;
    public final File privateKeyFile;
    public final File authorCertFile;
    public final File distributorCertFile;
    public final File distributorV1CertFile;
    public final File deviceIdFile;
    public final File deviceProfile;
    /** The same files under the names TizenInstaller reads them by. */
    public final File authorCertificateFile;
    public final File distributorCertificateFile;

    public CertificateStore(File directory) {
        this.directory = directory;
        this.privateKeyFile = new File(directory, "private.key");
        this.authorCertFile = new File(directory, "author.cer");
        this.distributorCertFile = new File(directory, "distributor.cer");
        this.distributorV1CertFile = new File(directory, "distributor-v1.cer");
        this.deviceIdFile = new File(directory, "duid.txt");
        this.deviceProfile = new File(directory, "device-profile.xml");
        this.authorCertificateFile = authorCertFile;
        this.distributorCertificateFile = distributorCertFile;
    }

    /** The first certificate in the file, or null when it is missing or unreadable. */
    public static X509Certificate readCertificate(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream(bytes));
            for (Certificate cert : certs) {
                return (X509Certificate) cert;
            }
        } catch (Exception ignored) {
            // missing or not a certificate
        }
        return null;
    }

    /** True when the key and both certificates exist and both certificates are valid at the date. */
    public boolean isValidAt(Date date) {
        if (!privateKeyFile.isFile()) {
            return false;
        }
        for (File file : new File[]{authorCertFile, distributorCertFile}) {
            X509Certificate cert = readCertificate(file);
            if (cert == null) {
                return false;
            }
            try {
                cert.checkValidity(date);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    public String storedDuid() {
        try {
            return new String(Files.readAllBytes(deviceIdFile.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }

    public boolean matchesDuid(String duid) {
        return duid != null && duid.equals(storedDuid());
    }

    /** One line for the log: validity window, stored device id and whether it fits this date and device. */
    public String describeFor(Date date, String duid) {
        X509Certificate author = readCertificate(authorCertFile);
        X509Certificate distributor = readCertificate(distributorCertFile);
        return directory.getName()
                + " author=" + (author == null ? "none" : author.getNotBefore() + ".." + author.getNotAfter())
                + " distributor=" + (distributor == null ? "none" : distributor.getNotBefore() + ".." + distributor.getNotAfter())
                + " duid=" + storedDuid()
                + " valid=" + isValidAt(date)
                + " matches=" + matchesDuid(duid);
    }

    /** Deletes the stored profile so the next install requests new certificates. */
    public void discard() {
        for (File file : new File[]{privateKeyFile, authorCertFile, distributorCertFile, distributorV1CertFile,
                deviceIdFile, deviceProfile}) {
            file.delete();
        }
    }
}
