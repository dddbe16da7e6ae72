/*
 * Holds one category row of a shared bill, with icon, name, amount and count, and picks a
 * background color resource from the category name.
 */
package com.telvono.travel.entity.share;

public final class ShareCateBillEntity {
    private String icon = "";
    private String cateName = "";
    private double billMoney;
    private int billCount;

    public final int getBillCount() {
        return this.billCount;
    }

    public final double getBillMoney() {
        return this.billMoney;
    }

    public final String getCateName() {
        return this.cateName;
    }

    public final String getIcon() {
        return this.icon;
    }

    // Maps the category name to a background color resource.
    public final int getIconBackground() {
        // A String switch throws NullPointerException when cateName is null; the initial ""
        // reaches the default branch.
        switch (this.cateName) {
            case "住宿":
                return 2131099927;
            case "交通":
                return 2131099838;
            case "其它":
                return 2131099838;
            case "景点":
                return 2131099927;
            case "活动":
                // The 活动 and 美食 cases break out and reach the final return, giving the same
                // resource as 住宿, 景点 and 购物.
                break;
            case "美食":
                break;
            case "购物":
                return 2131099927;
            default:
                // Any name not listed, including the initial empty string, gets this third
                // resource.
                return 2131099839;
        }
        return 2131099927;
    }

    public final void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public final void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public final void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }
}
