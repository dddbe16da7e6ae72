/*
 * Holds a transport mode code with a minimum and maximum value, and maps the code to a display
 * label.
 */
package com.telvono.travel.entity.travel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransportPreferenceEntity {
    /**
     * 最小值
     */
    private double min;
    /**
     * 最大值
     */
    private double max;
    /**
     * 交通方式类型
     */
    private int type;

    public final double getMax() {
        return this.max;
    }

    public final double getMin() {
        return this.min;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Codes 2, 3 and 4 all map to the driving label, 5 to cycling, 6 to walking and 8 to public
     * transport. Every other code, including 0, 1 and 7, falls through to the straight-line
     * distance label.
     */
    public final String getTypeName() {
        String typeName;
        switch (type) {
            case 2:
            case 3:
            case 4:
                typeName = "驾车";
                break;
            case 5:
                typeName = "骑行";
                break;
            case 6:
                typeName = "步行";
                break;
            case 8:
                typeName = "公共交通";
                break;
            default:
                typeName = "直线距离";
        }

        return typeName;
    }

    public final void setMax(double max) {
        this.max = max;
    }

    public final void setMin(double min) {
        this.min = min;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * min and max are stored as given, with no check that min does not exceed max.
     */
    public TransportPreferenceEntity(double min, double max, int type) {
        super();
        this.min = min;
        this.max = max;
        this.type = type;
    }

    public TransportPreferenceEntity(double min, double max, int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0D : min, (mask & 2) != 0 ? 0.0D : max, (mask & 4) != 0 ? 0 : type);
    }

    public TransportPreferenceEntity() {
        // Mask 7 zeroes all three values, so a default instance has type 0 and its label is
        // straight-line distance.
        this(0.0D, 0.0D, 0, 7, (DefaultConstructorMarker)null);
    }
}
