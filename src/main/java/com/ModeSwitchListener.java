/*
 * Forwards each on/off change unchanged to MessagingToggle.setEnabled.
 */
package com;

final class ModeSwitchListener implements BooleanListener {
	@Override
	public final void setEnabled(boolean enabled) {
		MessagingToggle.setEnabled(enabled);
	}
}
