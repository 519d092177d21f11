/*
 * Stand-in for Firebase, which no registry here serves: the members this app calls, nothing more.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * A received message: the bundle of its data.
 */
public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
