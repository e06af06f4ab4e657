/*
 * Callback contract for a download: progress, errors, retry decisions, failure, completion and
 * received parts.
 */
package unnamed;

public interface DownloadCallback {
    void onProgress(long progress);

    void onError(Exception e);

    void onComplete();

    boolean shouldRetry(Exception e);

    void onFailure(Exception e);

    void onPartReceived(DownloadPart part, long position, long total);
}
