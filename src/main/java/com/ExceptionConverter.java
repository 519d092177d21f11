package com;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed API Status into the exception that is reported to the caller.
 */
public interface ExceptionConverter {
    Exception toException(Status status);
}
