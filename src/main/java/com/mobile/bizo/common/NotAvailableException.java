package com.mobile.bizo.common;

import java.io.IOException;

/**
 * Thrown when a source (a stream, a file) is not available, e.g. was removed meanwhile.
 */
public class NotAvailableException extends IOException {
    public NotAvailableException(String message) {
        super(message);
    }
}
