/*
 * Stand-in for Firebase, which no registry here serves: the members this app calls, nothing more.
 */
package com.google.firebase;

public class FirebaseApiNotAvailableException extends FirebaseException {
    public FirebaseApiNotAvailableException(String message) {
        super(message);
    }
}
