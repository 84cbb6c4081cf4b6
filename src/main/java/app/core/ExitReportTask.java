/*
 * Logs why the app's process ended since the last report, using Android's historical exit reasons,
 * then advances a stored timestamp so later runs skip exits already logged. invoke runs the body
 * directly. The body reads lastExitReportAt from settings, filters and orders the exit records,
 * writes one info line per record and saves the newest timestamp seen. isLatest and lastStatus
 * mark the first reported record as having happened during a translation and add the last status
 * to its line.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class ExitReportTask extends SuspendLambda implements Function2 {
   public final boolean isLatest;
   public final String lastStatus;
   public final Application application;

   public ExitReportTask(Application application, boolean isLatest, String lastStatus, ContextEmitter completion) {
      super(2, completion);
      this.application = application;
      this.isLatest = isLatest;
      this.lastStatus = lastStatus;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ExitReportTask task = (ExitReportTask) this.create(scope, (ContextEmitter) completion);
      Unit done = Unit.INSTANCE;
      // Runs the body synchronously on a fresh copy and returns Unit without suspending.
      task.invokeSuspend(done);
      return done;
   }

   @Override
   public final ContextEmitter create(Object scope, ContextEmitter completion) {
      return new ExitReportTask(this.application, this.isLatest, this.lastStatus, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SettingsStore settings = AppState.getSettings();
      long lastReport = ((SharedPreferences) AppState.getSettings().prefs).getLong("lastExitReportAt", 0L);
      Context context = this.application;
      // The exit-reason API needs API level 30; on older devices, or when reading fails, the
      // stored timestamp is written back unchanged.
      if (Build.VERSION.SDK_INT >= 30) {
         report: {
            ArrayList records;
            try {
               List exitInfos = WindowInsetsHelper2.getHistoricalExitReasons(context.getSystemService(ActivityManager.class));
               records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exitInfos, 10));
               for (ApplicationExitInfo info : (Iterable<ApplicationExitInfo>) exitInfos) {
                  records.add(new ExitRecord(info.getReason(), info.getTimestamp(), info.getDescription(),
                          info.getImportance(), info.getPss(), info.getRss()));
               }
            } catch (Exception e) {
               Logger2.warn('W', "TaldeLorBackend", "kapanış nedenleri", e);
               break report;
            }

            // Only exits newer than the last report and with a reason of interest.
            ArrayList recent = new ArrayList<>();
            for (Object item : records) {
               ExitRecord record = (ExitRecord) item;
               // Only strictly newer exits are kept, so one at exactly the stored time is not
               // logged again.
               if (record.timestamp > lastReport) {
                  Integer reason = record.reason;
                  if (ExitReasons.reasons.contains(reason)) {
                     recent.add(item);
                  }
               }
            }

            List sorted = CollectionsKt.sortedWith(recent, new SortComparator(13));
            // Only the first record in the comparator's order can be flagged as during
            // translation.
            ExitRecord last = (ExitRecord) CollectionsKt.firstOrNull(sorted);
            for (ExitRecord record : (List<ExitRecord>) sorted) {
               boolean duringTranslation = this.isLatest && record == last;
               int reason = record.reason;
               String reasonName = ExitReasons.describe(reason);
               String statusPart = "";
               String suffix = duringTranslation ? " (çeviri sürerken)" : "";
               String description = record.description;
               if (description == null) {
                  description = "-";
               }

               long unit = 1024;
               // Memory figures are divided by 1024 before logging.
               long pssKb = record.pss / unit;
               long rssKb = record.rss / unit;
               if (duringTranslation) {
                  String status = this.lastStatus;
                  if (status == null) {
                     status = "";
                  }

                  statusPart = "; son durum: ".concat(status);
               }

               String line = reasonName + suffix + ": " + description + " importance=" + record.importance + "" + pssKb + "" + rssKb + "" + statusPart;
               Logger2.info("TaldeLorBackend", "önceki kapanış: " + line);
               ExitReasons.describe(reason);
            }

            // The newest timestamp is taken over all records, filtered-out reasons included, so
            // those are not reconsidered either. Example: a stored 1000 and records at 900, 1500
            // and 2000 store 2000.
            Iterator iterator = records.iterator();
            Long newest;
            if (!iterator.hasNext()) {
               newest = null;
            } else {
               newest = ((ExitRecord) iterator.next()).timestamp;
               while (iterator.hasNext()) {
                  Long timestamp = ((ExitRecord) iterator.next()).timestamp;
                  if (newest.compareTo(timestamp) < 0) {
                     newest = timestamp;
                  }
               }
            }

            long newestTs;
            if (newest != null) {
               newestTs = newest;
            } else {
               newestTs = lastReport;
            }

            // max keeps the stored value from moving backwards.
            lastReport = Math.max(lastReport, newestTs);
         }
      }

      ((SharedPreferences) settings.prefs).edit().putLong("lastExitReportAt", lastReport).apply();
      return Unit.INSTANCE;
   }
}
