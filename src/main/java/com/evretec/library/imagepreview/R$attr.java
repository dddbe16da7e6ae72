/*
 * Holds integer IDs for the custom attributes that the styleable arrays index; the private
 * constructor prevents instantiation.
 */
package com.evretec.library.imagepreview;

public final class R$attr {
    public static final int selectedColor = 2130773035;
    public static final int selectedRaduis = 2130773036;
    public static final int spacing = 2130773080;
    public static final int unSelectedColor = 2130773385;
    public static final int unSelectedRaduis = 2130773386;

    private R$attr() {
    }
}
