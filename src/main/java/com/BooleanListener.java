package com;

/**
 * Receives each change of an on/off setting.
 */
interface BooleanListener {
    /**
     * Called with the new value; true means the setting is on.
     */
    void setEnabled(boolean enabled);
}
