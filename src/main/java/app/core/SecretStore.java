/*
 * Encrypts string values with an AES-256 GCM key kept in the Android Keystore under a fixed alias,
 * and stores Base64 of IV plus ciphertext in a private preferences file. putSecret and getSecret
 * both get the key from getOrCreateKey, which creates it on first use. Reads give null for a
 * missing name or any failure; writes with a null or empty value delete the entry, and write
 * errors are rethrown unchecked.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlin.collections.ArraysKt;
public final class SecretStore {
   public final SharedPreferences prefs;
   public final String keyAlias;

   public SecretStore(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = context.getSharedPreferences("secrets", 0);
      this.keyAlias = "taldelor-secrets";
   }

   public final String getSecret(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      String encoded = this.prefs.getString(name, (String) null);
      if (encoded == null) {
         return null;
      } else {
         try {
            // Stored value is the 12-byte GCM IV followed by the ciphertext.
            byte[] data = Base64.decode(encoded, 2);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = this.getOrCreateKey();
            // Uses a 128-bit authentication tag, with the IV taken from the first 12 bytes of the
            // data.
            GCMParameterSpec spec = new GCMParameterSpec(128, data, 0, 12);
            cipher.init(2, key, spec);
            // Decrypts only the bytes after the IV; a failed tag check or a too-short input
            // throws, and the catch below turns that into null.
            byte[] plain = cipher.doFinal(data, 12, data.length - 12);
            Intrinsics.checkNotNullExpressionValue(plain, "doFinal(...)");
            Charset charset = Charsets.UTF_8;
            return new String(plain, charset);
         } catch (Exception e) {
            return null;
         }
      }
   }

   public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
      KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
      ks.load((KeyStore.LoadStoreParameter) null);
      String alias = this.keyAlias;
      KeyStore.Entry entry = ks.getEntry(alias, (KeyStore.ProtectionParameter) null);
      // A missing entry, or an entry that is not a secret key, leads to a new key under the same
      // alias.
      KeyStore.SecretKeyEntry existing = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
      if (existing != null) {
         SecretKey secretKey = existing.getSecretKey();
         Intrinsics.checkNotNullExpressionValue(secretKey, "getSecretKey(...)");
         return secretKey;
      } else {
         KeyGenerator gen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         // Purpose 3 is ENCRYPT | DECRYPT, and the GCM mode and NoPadding setting must match the
         // cipher string used here.
         KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder(alias, 3)).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
         gen.init(spec);
         // An AndroidKeyStore key generator saves the key under the alias, so later calls find it
         // in the keystore.
         SecretKey key = gen.generateKey();
         Intrinsics.checkNotNullExpressionValue(key, "generateKey(...)");
         return key;
      }
   }

   public final void putSecret(String name, String value) {
      try {
         Intrinsics.checkNotNullParameter(name, "name");
         SharedPreferences prefs = this.prefs;
         // A null or empty value deletes the stored entry instead of encrypting it.
         if (value != null && value.length() != 0) {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is encrypt. No IV is given, so the cipher creates one, read back with getIV;
            // getSecret expects it to be 12 bytes.
            cipher.init(1, this.getOrCreateKey());
            byte[] iv = cipher.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] data = cipher.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(data, "doFinal(...)");
            // The IV goes first, matching the layout getSecret splits.
            data = ArraysKt.plus(iv, data);
            // apply() writes to disk asynchronously.
            prefs.edit().putString(name, Base64.encodeToString(data, 2)).apply();
         } else {
            prefs.edit().remove(name).apply();
         }
      } catch (Throwable thrown) {
         // Any failure, checked or not, reaches the caller unchecked; getSecret instead returns
         // null.
         throw SecretStore.<RuntimeException>sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** Same as getSecret: the stored value, or null. */
   public final String read(String name) {
      return getSecret(name);
   }

   /** Same as putSecret: stores the value (null or empty removes it). */
   public final void write(String name, String value) {
      putSecret(name, value);
   }

   /** Same as putSecret, under the key-value name the access-key reset uses. */
   public final void putString(String name, String value) {
      putSecret(name, value);
   }
}
