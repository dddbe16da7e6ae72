package com.telvono.travel;

public final class R$raw {
    /**
     * Only raw entry; same inlining and per-build rules apply.
     */
    public static final int btn_click = 2131820544;

    private R$raw() {}
}
