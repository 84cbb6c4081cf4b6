/*
 * Defers building a CompressionLogs message until get is called. The message is chosen by a kind
 * code and a stored argument.
 */
package app.core;

import com.jcraft.jsch.juz.Compression;

import java.util.function.Supplier;
import java.util.zip.DataFormatException;

// The kind selects which Compression call supplies the value.
public final class CompressionSupplier implements Supplier {
   public final int kind;
   public final Object argument;

   public CompressionSupplier(Object argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object get() {
      // Kind 0 casts to the juz Compression and kind 1 to DataFormatException; any other kind
      // casts to the jzlib Compression. An argument of the wrong type fails with
      // ClassCastException only when get runs.
      switch (kind) {
      case 0:
         return CompressionLogs.usingMessage((Compression) argument);
      case 1:
         return CompressionLogs.uncompressFailure((DataFormatException) argument);
      default:
         return CompressionLogs.usingMessage((com.jcraft.jsch.jzlib.Compression) argument);
      }
   }
}
