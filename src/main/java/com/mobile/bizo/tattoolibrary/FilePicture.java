/*
 * A picture counts as downloaded only when its file exists and, if an expected MD5 is set, the
 * file's MD5 matches it. Otherwise it reads as missing or stale. The downloading flag is volatile,
 * so a value written by one thread is seen by the others. Equality and the hash use only the name.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.bizo.common.HashUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A picture kept in a local file, downloaded from its source id (primary URL) or its source URL
 * (fallback), and checked against the expected MD5.
 */
public class FilePicture extends AdStateListener {
    public enum ChecksumStatus {
        MISSING, STALE, VALID
    }

    protected File file;
    protected int batchId;
    protected String sourceId;
    protected String sourceUrl;
    protected String altGfx;
    protected String expectedChecksum;
    protected volatile boolean downloading;

    /**
     * CreateTattooFragment uses this constructor for a user-made style. Batch, source and checksum
     * stay unset, so getStatus reports VALID as long as the file exists.
     */
    public FilePicture(File file, String name, boolean free, int weight, boolean colored, boolean isNew) {
        super(name, free, weight, colored, isNew);
        this.file = file;
    }

    public FilePicture(File file, String name, boolean free, int weight, boolean colored, boolean isNew, int batchId,
                       String sourceId, String sourceUrl, String expectedChecksum, String prompt, String negativePrompt, List<String> tags) {
        this(file, name, free, weight, colored, isNew);
        this.batchId = batchId;
        this.sourceId = sourceId;
        this.sourceUrl = sourceUrl;
        this.expectedChecksum = expectedChecksum;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.tags.addAll(tags);
    }

    public File getPictureFile() {
        return file;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setAltGfx(String altGfx) {
        this.altGfx = altGfx;
    }

    @Override
    public String getChecksum() {
        return expectedChecksum;
    }

    public void setExpectedChecksum(String expectedChecksum) {
        this.expectedChecksum = expectedChecksum;
    }

    /**
     * MISSING without a file, STALE when an expected MD5 is set and the file's differs (or cannot
     * be read), VALID otherwise.
     */
    public ChecksumStatus getStatus(Context context) {
        // A path that is missing or is a directory counts as not downloaded.
        if (file == null || !file.isFile()) {
            return ChecksumStatus.MISSING;
        }
        // With no expected checksum, any existing file is accepted without being hashed.
        if (TextUtils.isEmpty(expectedChecksum)) {
            return ChecksumStatus.VALID;
        }
        try {
            // The comparison ignores case, so an upper-case expected hex string matches a
            // lower-case computed one. An unreadable file counts as stale rather than missing.
            return expectedChecksum.equalsIgnoreCase(HashUtils.md5File(file)) ? ChecksumStatus.VALID : ChecksumStatus.STALE;
        } catch (IOException e) {
            return ChecksumStatus.STALE;
        }
    }

    @Override
    public boolean isDownloaded(Context context) {
        // Each call recomputes the file's MD5 through getStatus, which reads the whole file.
        return getStatus(context) == ChecksumStatus.VALID;
    }

    @Override
    public boolean isDownloading() {
        return downloading;
    }

    void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    @Override
    public InputStream openStream(Context context) throws IOException {
        return new FileInputStream(file);
    }

    /** Pictures are the same when they have the same name, so the download queue holds each once. */
    @Override
    public boolean equals(Object o) {
        // Two pictures with null names are equal, and hashCode gives both 0, which keeps it
        // consistent with equals.
        return o instanceof FilePicture && TextUtils.equals(name, ((FilePicture) o).name);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
