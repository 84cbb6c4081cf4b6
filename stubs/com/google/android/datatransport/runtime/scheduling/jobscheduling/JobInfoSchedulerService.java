// Stand-in for datatransport's JobInfoSchedulerService
// (com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService): the upload job
// service; the stand-in has nothing to upload, so a job finishes at once. a is the class-init field the first
// commit reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
