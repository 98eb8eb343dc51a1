/*
 * Downloads tattoo picture files one at a time on a single background thread and reports each
 * result to registered listeners. Callers queue pictures at either end of a blocking deque; the
 * worker polls it, checks each picture's checksum status, and downloads a missing or stale file
 * into a temporary file. It tries the source id first and the source URL second, verifies the MD5,
 * then swaps the temporary file in. Pictures that are already valid are reported as successes
 * without downloading, and shutdown ends the loop through a shared stop flag.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mobile.bizo.common.FileDownloader;
import com.mobile.bizo.common.HashUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TattooDownloadQueue {
    public interface DownloadListener {
        public void onDownloadFinished(FilePicture picture, boolean errorOccurred);
    }

    /** When set, the pictures are fetched from this host (host:port) instead of the ones their URLs name. */
    public static String picturesHost = null;

    /**
     * Copy-on-write so listeners can be added or removed from other threads while the worker
     * iterates; callbacks run on the worker thread.
     */
    protected List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();
    /**
     * Read by the worker loop on every pass and set by shutdown.
     */
    protected AtomicBoolean stopped = new AtomicBoolean(false);
    protected Context context;
    protected BlockingDeque<FilePicture> queue;
    protected ScheduledExecutorService executor;

    public TattooDownloadQueue(final Context context) {
        this.context = context;
        queue = new LinkedBlockingDeque<FilePicture>();
        executor = Executors.newSingleThreadScheduledExecutor();
        // The task loops for the life of the queue, so the single-thread executor never runs
        // anything else.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                while (!stopped.get()) {
                    FilePicture picture = null;
                    try {
                        // The timeout bounds each wait to 500 ms, so the stop flag is re-checked
                        // at least that often even when the queue is empty.
                        picture = queue.poll(500, TimeUnit.MILLISECONDS);
                    } catch (Exception ignored) {
                    }
                    if (picture == null) {
                        continue;
                    }
                    FilePicture.ChecksumStatus checksumStatus = picture.getStatus(context);

                    // A picture that is not valid and has no source id or file, or has a status
                    // other than missing or stale, skips the download and is reported with an
                    // error.
                    boolean success = checksumStatus == FilePicture.ChecksumStatus.VALID;
                    if (!TextUtils.isEmpty(picture.getSourceId()) && (picture.getPictureFile() != null)
                            && ((checksumStatus == FilePicture.ChecksumStatus.MISSING) || (checksumStatus == FilePicture.ChecksumStatus.STALE))) {
                        File file = picture.getPictureFile();
                        file.getParentFile().mkdirs();
                        // Downloading beside the target under a "tmp1_" prefix keeps the existing
                        // file intact until the new one has passed its checksum.
                        File tempFile = new File(file.getParentFile(), "tmp1_" + file.getName());
                        picture.setDownloading(true);
                        try {
                            // The downloader may return a different file, so the returned one is
                            // what is checked and later renamed.
                            tempFile = FileDownloader.download(context, toServerUri(picture.getSourceId()), tempFile);
                            checkChecksum(picture, tempFile);
                            success = true;
                        } catch (Exception ignored) {
                            // The partial first attempt is removed before the fallback URL reuses
                            // the same temporary path.
                            tempFile.delete();

                            if (!TextUtils.isEmpty(picture.getSourceUrl())) {
                                try {
                                    tempFile = FileDownloader.download(context, toServerUri(picture.getSourceUrl()), tempFile);
                                    checkChecksum(picture, tempFile);
                                    success = true;
                                } catch (Exception ignored2) {
                                }
                            }
                        }
                        picture.setDownloading(false);
                        // On failure the listeners get an error result here, and continue skips
                        // the common notification below so each picture is reported once.
                        if(!success) {
                            tempFile.delete();
                            for (DownloadListener listener : listeners) {
                                listener.onDownloadFinished(picture, true);
                            }
                            continue;
                        } else {
                            // The old file is deleted first so the rename can take its place.
                            file.delete();
                            tempFile.renameTo(file);
                        }
                    }

                    for (DownloadListener listener : listeners) {
                        listener.onDownloadFinished(picture, !success);
                    }
                }
            }
        });
    }

    /**
     * Removing first keeps a picture in the queue at most once, as far as FilePicture equality
     * goes; enqueueing it again moves it to the back.
     */
    public void enqueue(FilePicture filePicture) {
        remove(filePicture);
        queue.addLast(filePicture);
    }

    /**
     * Moves the picture to the front, so it is the next one polled.
     */
    public void enqueueFirst(FilePicture filePicture) {
        remove(filePicture);
        queue.addFirst(filePicture);
    }

    public void clearQueue() {
        queue.clear();
    }

    /**
     * executor.shutdown does not interrupt the running loop; the loop exits once it sees the flag,
     * after any poll or download in progress.
     */
    public void shutdown() {
        try {
            executor.shutdown();
        } catch (Exception ignored) {
        }
        stopped.set(true);
    }

    /**
     * When picturesHost is set and the URI has a host, only the authority is replaced and the
     * scheme, path and query stay; relative URIs and an unset host return the parsed URI
     * unchanged.
     */
    protected static Uri toServerUri(String url) {
        Uri uri = Uri.parse(url);
        return picturesHost != null && uri.getHost() != null ? uri.buildUpon().encodedAuthority(picturesHost).build() : uri;
    }

    /**
     * A download whose MD5 differs from the picture's expected one counts as failed.
     */
    protected static void checkChecksum(FilePicture picture, File file) throws IOException {
        String expected = picture.getChecksum();
        // An empty expected checksum accepts any file, and the hex comparison ignores case.
        if (!TextUtils.isEmpty(expected) && !expected.equalsIgnoreCase(HashUtils.md5File(file))) {
            throw new IOException("Checksum mismatch for " + picture.getName());
        }
    }

    public void remove(FilePicture filePicture) {
        queue.remove(filePicture);
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }
}
