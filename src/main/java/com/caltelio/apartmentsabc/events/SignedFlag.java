/*
 * Mutable holder for one boolean flag, false until setEnabled(true) is called.
 */
package com.caltelio.apartmentsabc.events;

public class SignedFlag {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
