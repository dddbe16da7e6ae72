/*
 * Immutable holder of eight display values, fixed at construction and exposed only through
 * getters. The mask constructor lets a caller omit arguments: each set bit swaps the matching
 * argument for a default before the full constructor stores them.
 */
package com.telvono.travel.entity.empty;

import kotlin.jvm.internal.DefaultConstructorMarker;

/***
 * 默认样式，无数据
 * @param hint 第一行提示信息
 * @param btnText 按钮文字
 * @param btnShow 是否显示按钮
 */

public final class NormalData {
    private final CharSequence hint;
    private final CharSequence btnText;
    private final boolean btnShow;
    private final Integer resId;
    private final int y;
    private final CharSequence hintOne;
    private final Integer btnResId;
    private final boolean showLine;


    public NormalData(CharSequence hint, CharSequence btnText, boolean btnShow, Integer resId, int y, CharSequence hintOne, Integer btnResId, boolean showLine) {
        this.hint = hint;
        this.btnText = btnText;
        this.btnShow = btnShow;
        this.resId = resId;
        this.y = y;
        this.hintOne = hintOne;
        this.btnResId = btnResId;
        this.showLine = showLine;
    }

    public Integer getBtnResId() {
        return btnResId;
    }

    public boolean getBtnShow() {
        return btnShow;
    }

    public CharSequence getBtnText() {
        return btnText;
    }

    public CharSequence getHint() {
        return hint;
    }

    public CharSequence getHintOne() {
        return hintOne;
    }

    public Integer getResId() {
        return resId;
    }

    public boolean getShowLine() {
        return showLine;
    }

    public int getY() {
        return y;
    }

    /**
     * Bits follow parameter order: 1 hint, 2 btnText, 4 btnShow, 8 resId, 16 y, 32 hintOne, 64
     * btnResId, 128 showLine. A set bit gives null, or 0 for y, or true for the two flags; the
     * marker is not read.
     */
    public NormalData(CharSequence hint, CharSequence btnText, boolean btnShow, Integer resId, int y, CharSequence hintOne, Integer btnResId, boolean showLine, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? (CharSequence) null : hint,
                (mask & 2) != 0 ? (CharSequence) null : btnText,
                (mask & 4) != 0 ? true : btnShow,
                (mask & 8) != 0 ? null : resId,
                (mask & 16) != 0 ? 0 : y,
                (mask & 32) != 0 ? null : hintOne,
                (mask & 64) != 0 ? null : btnResId,
                (mask & 128) != 0 ? true : showLine
        );
    }

    /**
     * Mask 255 sets every bit, so the false flags passed here still become true, and all other
     * values end up null or 0.
     */
    public NormalData() {
        this(null, null, false, null, 0, null, null, false, 255, null);
    }
}
