/*
 * Holds one style resource id; the class is never instantiated.
 */
package com.evretec.library.multi.api;

public final class R$style {
    public static final int UPPay = 2131952377;

    private R$style() {
    }
}
