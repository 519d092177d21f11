package com;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

public final class ExceptionMapper implements ExceptionConverter {
	@Override
	public final Exception toException(Status status) {
		// Status code 8 maps to a plain FirebaseException; every other code, including success,
		// becomes FirebaseApiNotAvailableException.
		return status.getStatusCode() == 8 ? new FirebaseException(status.getStatusMessage()) : new FirebaseApiNotAvailableException(status.getStatusMessage());
	}
}
