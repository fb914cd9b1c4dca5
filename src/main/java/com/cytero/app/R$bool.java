package com.cytero.app;

/**
 * Boolean resource IDs use type byte 0x0d. Only two entries exist, at indices 0 and 1.
 */
public final class R$bool {
    public static final int default_circle_indicator_centered = 0x7f0d0000;
    public static final int default_circle_indicator_snap = 0x7f0d0001;
}
