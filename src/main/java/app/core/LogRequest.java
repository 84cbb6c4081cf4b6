/*
 * An immutable value record for a batch of log events with request timing, client info and an
 * optional numeric or named log source. Equality, hashing and text cover every field plus the
 * fixed default QoS tier, so two requests with the same fields compare equal.
 */
package app.core;

import java.util.ArrayList;

public final class LogRequest extends RequestBase {
   public final ClientInfo clientInfo;
   public final ArrayList logEvents;
   public final Integer logSource;
   public final String logSourceName;
   public final long requestTimeMs;
   public final long requestUptimeMs;

   public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      QosTier qosTier = QosTier.DEFAULT;
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof RequestBase) {
         LogRequest that = (LogRequest)other;
         // The timestamps and client info must match before the nullable source fields are
         // checked.
         if (this.requestTimeMs == that.requestTimeMs && this.requestUptimeMs == that.requestUptimeMs && this.clientInfo.equals(that.clientInfo)) {
            Integer otherSource = that.logSource;
            Integer source = this.logSource;
            // A null source matches only another null source; a non-null one is compared with
            // equals.
            if (source != null) {
               if (!source.equals(otherSource)) {
                  return false;
               }
            } else if (otherSource != null) {
               return false;
            }

            String otherSourceName = that.logSourceName;
            String sourceName = this.logSourceName;
            // The source name follows the same null rule as the source number.
            if (sourceName != null) {
               if (!sourceName.equals(otherSourceName)) {
                  return false;
               }
            } else if (otherSourceName != null) {
               return false;
            }

            // Event lists compare element by element; the tier term is always true since both
            // sides are the same constant.
            return this.logEvents.equals(that.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      // Each long is folded to 32 bits as its high half XOR its low half, and each field is mixed
      // in by XOR and then a multiply by 1000003; for requestTimeMs = 1 the first step gives 1 ^
      // 1000003 = 1000002.
      int hash = ((int)(timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (int)(uptimeMs ^ uptimeMs >>> 32);
      hash = (hash * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
      Integer source = this.logSource;
      // A null source adds 0 to the hash, consistent with equals treating two nulls as equal.
      hash = (hash ^ (source == null ? 0 : source.hashCode())) * 1000003;
      String sourceName = this.logSourceName;
      hash = (hash ^ (sourceName != null ? sourceName.hashCode() : 0)) * 1000003;
      // The tier adds the same amount to every hash, so only the other fields tell requests apart.
      return (hash ^ this.logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
   }

   @Override
   public final String toString() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      ClientInfo info = this.clientInfo;
      Integer source = this.logSource;
      String sourceName = this.logSourceName;
      ArrayList events = this.logEvents;
      // The tier is printed through String.valueOf, so its own toString decides the text.
      String qosTier = String.valueOf(QosTier.DEFAULT);
      StringBuilder sb = new StringBuilder();
      sb.append("LogRequest{requestTimeMs=");
      sb.append(timeMs);
      sb.append(", requestUptimeMs=");
      sb.append(uptimeMs);
      sb.append(", clientInfo=");
      sb.append(info);
      sb.append(", logSource=");
      sb.append(source);
      sb.append(", logSourceName=");
      sb.append(sourceName);
      sb.append(", logEvents=");
      sb.append(events);
      sb.append(", qosTier=");
      sb.append(qosTier);
      sb.append("}");
      return sb.toString();
   }
}
