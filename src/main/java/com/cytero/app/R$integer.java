package com.cytero.app;

/**
 * Integer resource IDs use the same 0xPPTTEEEE layout as view IDs, under a separate type byte:
 * 2131492864 is 0x7F0C0000. The fields are compile-time constants, so callers must be rebuilt
 * after a change.
 */
public final class R$integer {

	/**
	 * This is the ID of the integer resource, not the duration itself. Read the actual value
	 * through Resources.getInteger.
	 */
	public static final int animation_default_duration = 2131492864;
	public static final int default_circle_indicator_orientation = 2131492865;
}
