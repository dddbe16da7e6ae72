/*
 * Holds one category's spending for display: the category icon and name, a time in milliseconds,
 * how many users took part, and the amounts. getIconBackground picks an int by category name.
 * getDesc builds a one-line caption from time and userCount, treating a value of zero or below as
 * absent.
 */
package com.telvono.travel.entity.bill.sharing;

import unnamed.DateUtils2;

public final class SharingCateBill {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String cateIcon;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String cateName;
    /**
     * Read by getDesc as milliseconds for the date formatter; zero or below means no date is
     * shown.
     */
    private final long time;
    private final int userCount;
    private double money;
    @org.jetbrains.annotations.Nullable()
    private java.lang.Double realMoney;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String realSymbol;

    public SharingCateBill(@org.jetbrains.annotations.NotNull()
    java.lang.String cateIcon, @org.jetbrains.annotations.NotNull()
    java.lang.String cateName, long time, int userCount, double money,
                           @org.jetbrains.annotations.Nullable()
                           java.lang.Double realMoney, @org.jetbrains.annotations.NotNull()
                           java.lang.String realSymbol) {
        super();
        this.cateIcon = cateIcon;
        this.cateName = cateName;
        this.time = time;
        this.userCount = userCount;
        this.money = money;
        this.realMoney = realMoney;
        this.realSymbol = realSymbol;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCateIcon() {
        return cateIcon;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCateName() {
        return cateName;
    }

    public final long getTime() {
        return time;
    }

    public final int getUserCount() {
        return userCount;
    }

    public final double getMoney() {
        return money;
    }

    public final void setMoney(double money) {
        this.money = money;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Double getRealMoney() {
        return realMoney;
    }

    public final void setRealMoney(@org.jetbrains.annotations.Nullable()
                                   java.lang.Double realMoney) {
        this.realMoney = realMoney;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getRealSymbol() {
        return realSymbol;
    }

    public final void setRealSymbol(@org.jetbrains.annotations.NotNull()
                                    java.lang.String realSymbol) {
        this.realSymbol = realSymbol;
    }

    // Background color resource chosen by category name
    public final int getIconBackground() {
        // Seven names are matched: three return one value, two return a second, and two break out
        // to the value after the switch. Any other name, including the empty string from the
        // no-arg constructor, gets the default value. A null name would throw here, since
        // switching on a null String raises NullPointerException.
        switch (cateName) {
            case "\u4f4f\u5bbf":
                return 2131099939;
            case "\u4ea4\u901a":
                return 2131099838;
            case "\u5176\u5b83":
                return 2131099838;
            case "\u666f\u70b9":
                return 2131099939;
            // No return here; this case and the next break and fall to the return after the
            // switch.
            case "\u6d3b\u52a8":
                break;
            case "\u7f8e\u98df":
                break;
            case "\u8d2d\u7269":
                return 2131099939;
            default:
                return 2131099839;
        }
        return 2131099927;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDesc() {
        // Four cases, by whether time and userCount are positive. Both absent gives an empty
        // string. Only a count gives the count followed by a fixed suffix, so time 0 and userCount
        // 3 give "3" plus that suffix. Only a time gives the date alone as yyyy.M.d. Both give the
        // date, a spaced bar, then the count with its suffix.
        long time = this.time;
        if (time <= 0L && userCount <= 0) {
            return "";
        }
        if (time <= 0L && userCount > 0) {
            return userCount + "\u4eba\u53c2\u4e0e";
        }
        // mask 4 leaves the formatter's third argument at its default
        if (time > 0L && userCount <= 0) {
            return java.lang.String.valueOf(DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, time, "yyyy.M.d", null, 4, null));
        }
        return DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, this.time, "yyyy.M.d", null, 4, null) + "  |  " + userCount + "\u4eba\u53c2\u4e0e";
    }

    /**
     * Starts with no time and a zero count, so getDesc returns an empty string. realSymbol gets a
     * fixed symbol because that field may not be null.
     */
    public SharingCateBill() {
        this("", "", 0L, 0, 0.0, null, "\u00a5");
    }
}
