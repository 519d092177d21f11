/*
 * Turns a Play services Status into the exception handed to Firebase callers, choosing the type
 * from the status code alone and carrying the status message into it.
 */
package com;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

public final class ExceptionMapper implements StatusExceptionMapper {
	/**
	 * Never returns null; a new exception is built on each call.
	 */
	@Override
	public final Exception getException(Status status) {
		// INTERNAL_ERROR maps to a plain FirebaseException; every other code, including success,
		// becomes FirebaseApiNotAvailableException.
		return status.getStatusCode() == CommonStatusCodes.INTERNAL_ERROR ? new FirebaseException(status.getStatusMessage()) : new FirebaseApiNotAvailableException(status.getStatusMessage());
	}
}
