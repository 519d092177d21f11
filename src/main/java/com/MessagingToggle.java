package com;

/**
 * Keeps whether messaging is switched on; ModeSwitchListener forwards every change here.
 */
final class MessagingToggle {
    /**
     * Volatile so a change made on one thread is seen by readers on others.
     */
    private static volatile boolean enabled;

    private MessagingToggle() {
    }

    static void setEnabled(boolean enabled) {
        MessagingToggle.enabled = enabled;
    }

    static boolean isEnabled() {
        return enabled;
    }
}
