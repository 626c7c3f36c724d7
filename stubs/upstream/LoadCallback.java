/* Stand-in for the media player's load callback: how a loader reports a task's end. */
package upstream;

import java.io.IOException;

import loading.LoadErrorDecision;

public interface LoadCallback {
    void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs);

    void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released);

    LoadErrorDecision onLoadError(LoadTask task, long elapsedMs, long durationMs, IOException error, int errorCount);
}
