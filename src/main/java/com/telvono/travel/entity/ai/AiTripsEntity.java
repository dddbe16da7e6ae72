/*
 * An immutable plan for one trip day, made of the day number, a list of AiAddressInfo places, and
 * free-text food, remark, hotel, cost detail and recommendation strings. It can be built from
 * explicit values, from a default mask or with no arguments. All values are returned exactly as
 * stored, without copying the list.
 */
package com.telvono.travel.entity.ai;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiTripsEntity {
    private final int day;
    private final List<AiAddressInfo> addressInfo;
    private final String food;
    private final String remark;
    private final String hotel;
    private final String costDetail;
    private final String tripRecommend;

    public AiTripsEntity(int day, List<AiAddressInfo> addressInfo, String food, String remark, String hotel, String costDetail, String tripRecommend) {
        this.day = day;
        this.addressInfo = addressInfo;
        this.food = food;
        this.remark = remark;
        this.hotel = hotel;
        this.costDetail = costDetail;
        this.tripRecommend = tripRecommend;
    }

    // Fills in the default value for every argument whose bit is set in mask.
    @SuppressWarnings("unchecked")
    public AiTripsEntity(int day, List addressInfo, String food, String remark, String hotel, String costDetail, String tripRecommend, int mask, DefaultConstructorMarker marker) {
        // Bit k belongs to the k-th argument counting from 0. For example, mask 2 discards
        // addressInfo in favour of null, and mask 1 sets day to 0.
        this((mask & 1) != 0 ? 0 : day,
                (mask & 2) != 0 ? null : addressInfo,
                (mask & 4) != 0 ? null : food,
                (mask & 8) != 0 ? null : remark,
                (mask & 16) != 0 ? null : hotel,
                (mask & 32) != 0 ? null : costDetail,
                (mask & 64) != 0 ? null : tripRecommend);
    }

    public AiTripsEntity() {
        // 127 is 2^7 − 1, which sets all seven bits, so the result is day 0 with every other field
        // null.
        this(0, (List)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
    }

    public final List<AiAddressInfo> getAddressInfo() {
        return this.addressInfo;
    }

    public final String getCostDetail() {
        return this.costDetail;
    }

    public final int getDay() {
        return this.day;
    }

    public final String getFood() {
        return this.food;
    }

    public final String getHotel() {
        return this.hotel;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getTripRecommend() {
        return this.tripRecommend;
    }
}
