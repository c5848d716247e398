/*
 * Runnable that tells the scheduler service the given job is done. It passes false, so the system
 * does not reschedule the job.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishTask implements Runnable {
    public final JobInfoSchedulerService jobService;
    public final JobParameters jobParams;

    public JobFinishTask(JobInfoSchedulerService jobService, JobParameters jobParams) {
        this.jobService = jobService;
        this.jobParams = jobParams;
    }

    @Override
    public final void run() {
        jobService.jobFinished(jobParams, false);
    }
}
