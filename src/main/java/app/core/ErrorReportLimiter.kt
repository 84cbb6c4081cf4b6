package app.core

object ErrorReportLimiter {
    /** دالة: بلاغ خطأ واحد لكل مفتاح كل 30 دقيقة على الأكثر ثم رفع البلاغات المعلّقة؛ أي فشل يُبتلع. */
    suspend fun limit(key: String, detail: String?) {
        runCatching {
            val limitKey = "reportLimit.$key"
            val last = ProblemReporter.prefs.let { if (it.contains(limitKey)) it.getLong(limitKey, 0L) else null }
            if (last != null && ProblemReporter.recentCache.delegate.now() - last < 1_800_000L) return@runCatching
            val summary = ProblemReporter.contextSummary()
            val reported = synchronized(ProblemReporter.reportsLock) {
                if (!ProblemReporter.isEnabled()) false
                else {
                    // أعِد الفحص داخل القفل.
                    val again = ProblemReporter.prefs.let { if (it.contains(limitKey)) it.getLong(limitKey, 0L) else null }
                    if (again != null && ProblemReporter.recentCache.delegate.now() - again < 1_800_000L) false
                    else {
                        ProblemReporter.reports.saveReport(newReport("error", "$key: ${detail ?: ""}", null, summary, ProblemReporter.info))
                        ProblemReporter.prefs.edit().putLong(limitKey, ProblemReporter.recentCache.delegate.now()).commit()
                        true
                    }
                }
            }
            if (reported) ProblemReporter.uploadPendingReports()
        }
    }
}

/** The report of one limited error, built as every other report (ReportBuilder). */
private fun newReport(kind: String, message: String, context: String?, log: String, info: DeviceInfo) =
    buildReport(kind, message, context, log, info)

/** The clock the limiter measures its 30 minutes with (wall-clock milliseconds). */
private object ReportClock {
    val delegate: ReportClock get() = this
    fun now(): Long = System.currentTimeMillis()
}

private val ProblemReporter.recentCache: ReportClock get() = ReportClock

/** What a limited error report carries as context: the log tail. */
private fun ProblemReporter.contextSummary(): String = collectLogTail()
