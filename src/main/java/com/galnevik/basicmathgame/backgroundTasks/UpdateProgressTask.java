/*
 * Counts down from a given maximum on a background thread, waiting 200 ms per step and sending
 * each remaining count to a progress bar on the UI thread. When the count reaches zero, it calls
 * the callback.
 */
package com.galnevik.basicmathgame.backgroundTasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ProgressBar;

public class UpdateProgressTask extends AsyncTask<String, Integer, String> {

    private int remaining;

    private Context context;
    private ProgressBar progressBar;
    private UpdateProgress callback;

    public interface UpdateProgress {
        public void onFinished(String result);
    }

    public UpdateProgressTask(Context context, ProgressBar progressBar, UpdateProgress caller,
                              int maximum, String message) {
        this.context = context;
        this.progressBar = progressBar;
        this.callback = caller;
        this.remaining = maximum;
    }

    @Override
    protected String doInBackground(String... modes) {
        for (; remaining > 0 && !isCancelled(); remaining--) {
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Publishes before the loop decrements, so a maximum of 3 shows 3, 2, 1, and this task
            // never sets the bar to 0.
            publishProgress(remaining);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // A cancelled task never reaches the callback.
        if (!isCancelled()) {
            callback.onFinished(result);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressBar.setProgress(values[0]);
    }
}
