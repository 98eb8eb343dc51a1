/*
 * Copies a stream to its end and always closes both ends, even when reading or writing fails.
 */
package com.mobile.bizo.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    /**
     * Copies the whole input to the output and closes both.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        long total = 0;
        try {
            // Copies through a 16 KiB buffer; a 40 KiB input takes three reads of 16, 16 and 8
            // KiB.
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            out.flush();
        } finally {
            // The nested finally closes the output even when closing the input throws.
            try {
                in.close();
            } finally {
                out.close();
            }
        }
        return total;
    }
}
