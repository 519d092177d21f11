/*
 * Stand-in for Firebase, which no registry here serves: the members this app calls, nothing more.
 */
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
