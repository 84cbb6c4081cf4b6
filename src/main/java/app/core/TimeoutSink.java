/*
 * Applies a TimeoutControl to a sink in one of two ways, chosen by kind. Kind 0 wraps another
 * TimeoutSink and brackets every close, flush and write chunk with timeout.enter and timeout.exit,
 * turning an expired timeout into the exception from newTimeoutException. Kind 1 writes straight
 * to an OutputStream and calls throwIfReached before each segment copy. Every method rethrows
 * failures, checked ones included, unwrapped through rethrowUnchecked.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSink implements FlushableSink {
   /**
    * 0 for the wrapped-sink form, 1 for the OutputStream form; each method switches on it and
    * casts delegate to match.
    */
   public final int kind;
   public final Object delegate;
   public final TimeoutControl timeout;

   public TimeoutSink(OutputStream delegate, TimeoutControl timeout) {
      this.kind = 1;
      this.delegate = delegate;
      this.timeout = timeout;
   }

   public TimeoutSink(TimeoutControl timeout, TimeoutSink delegate) {
      this.kind = 0;
      this.timeout = timeout;
      this.delegate = delegate;
   }

   @Override
   public final TimeoutBase getDelegate() {
      switch (this.kind) {
         case 0:
            return this.timeout;
         default:
            return this.timeout;
      }
   }

   @Override
   public final void close() {
      try {
         switch (this.kind) {
            case 0:
               TimeoutSink sink = (TimeoutSink)this.delegate;
               TimeoutControl timeout = this.timeout;
               // enter must come before the delegate call and exit after it on every path; exit
               // returning true is treated as the timeout having fired.
               timeout.enter();

               try {
                  try {
                     // The delegate declares no IOException; this keeps the handler below legal.
                     if (false) {
                        throw (IOException)null;
                     }
                     sink.close();
                  } catch (IOException e) {
                     if (timeout.exit()) {
                        throw timeout.newTimeoutException(e);
                     }

                     throw e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }

               // Even a call that succeeded fails with a cause-less timeout exception if the
               // timeout fired during it.
               if (timeout.exit()) {
                  throw timeout.newTimeoutException(null);
               }
               return;
            default:
               OutputStream out = (OutputStream)this.delegate;
               out.close();
               return;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void flush() {
      try {
         switch (this.kind) {
            case 0:
               TimeoutSink sink = (TimeoutSink)this.delegate;
               TimeoutControl timeout = this.timeout;
               timeout.enter();

               try {
                  try {
                     // The delegate declares no IOException; this keeps the handler below legal.
                     if (false) {
                        throw (IOException)null;
                     }
                     sink.flush();
                  } catch (IOException e) {
                     if (timeout.exit()) {
                        throw timeout.newTimeoutException(e);
                     }

                     throw e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }

               if (timeout.exit()) {
                  throw timeout.newTimeoutException(null);
               }
               return;
            default:
               OutputStream out = (OutputStream)this.delegate;
               out.flush();
               return;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void writeTo(Buffer2 source, long byteCount) {
      try {
         switch (this.kind) {
            case 0:
               // byteCount must fit within source.size, checked before any bytes move.
               MiscUtils.checkBounds(source.size, 0L, byteCount);

               while (byteCount > 0L) {
                  // With 8192-byte segments and byteCount 100000, the scan stops after eight
                  // segments at 65536; the next pass sums five segments to 40960 and caps that at
                  // the remaining 34464.
                  long toWrite = 0L;
                  Segment s = source.head;
                  Intrinsics.checkNotNull(s);

                  // Write at most 64 KiB per timed call, rounded to whole segments.
                  do {
                     if (toWrite >= 65536L) {
                        break;
                     }

                     toWrite += (long)(s.limit - s.pos);
                     if (toWrite >= byteCount) {
                        toWrite = byteCount;
                        break;
                     }

                     s = s.next;
                     Intrinsics.checkNotNull(s);
                  } while (s != null);

                  TimeoutSink sink = (TimeoutSink)this.delegate;
                  TimeoutControl timeout = this.timeout;
                  timeout.enter();

                  try {
                     try {
                        // The delegate declares no IOException; this keeps the handler below legal.
                        if (false) {
                           throw (IOException)null;
                        }
                        // The delegate's writeTo removes the written bytes from source, as the
                        // OutputStream form shows, so each pass re-reads source.head.
                        sink.writeTo(source, toWrite);
                     } catch (IOException e) {
                        if (timeout.exit()) {
                           throw timeout.newTimeoutException(e);
                        }

                        throw e;
                     }
                  } catch (Throwable e) {
                     timeout.exit();
                     throw e;
                  }

                  if (timeout.exit()) {
                     throw timeout.newTimeoutException(null);
                  }

                  byteCount -= toWrite;
               }
               return;
            default:
               MiscUtils.checkBounds(source.size, 0L, byteCount);

               while (byteCount > 0L) {
                  // The deadline is checked before each segment write, so a long transfer can stop
                  // between segments but not inside one write call.
                  this.timeout.throwIfReached();
                  Segment head = source.head;
                  Intrinsics.checkNotNull(head);
                  // Each pass copies at most the head segment's readable bytes; with pos 0, limit
                  // 8192 and byteCount 5000, it writes 5000 and leaves the segment at pos 5000.
                  int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
                  OutputStream out = (OutputStream)this.delegate;
                  int start = head.pos;
                  out.write(head.data, start, toCopy);
                  int newPos = head.pos += toCopy;
                  source.size = source.size - (long)toCopy;
                  byteCount -= (long)toCopy;
                  // A fully drained head is unlinked and returned to SegmentPool; a partly read
                  // one stays as head.
                  if (newPos == head.limit) {
                     source.head = head.pop();
                     SegmentPool.recycle(head);
                  }
               }
               return;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "AsyncTimeout.sink(" + (TimeoutSink)this.delegate + ")";
         default:
            return "sink(" + (OutputStream)this.delegate + ")";
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is and the declared return
      // value is never produced.
      throw (T)thrown;
   }
}
