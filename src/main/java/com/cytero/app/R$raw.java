package com.cytero.app;

public final class R$raw {
    /**
     * Raw resource id for a sound, read as a stream or passed to a media player.
     */
    public static final int beep = 2131034112;
}
