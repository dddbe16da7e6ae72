/*
 * Holds one transport record as mutable fields with plain getters and setters, and builds
 * instances through three chained constructors. The no-argument constructor calls the masked
 * constructor with every bit set, which fills in defaults and hands the values to the full
 * constructor. The full constructor takes neither the two poi ids nor type: it sets both poi ids
 * to empty strings, and type keeps its int default of 0 until setType is called. Ids are stored as
 * given, with no check that they refer to anything.
 */
package com.telvono.travel.entity.travel;

import java.util.UUID;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class TransportRecordEntity {
    private String localId;
    private String id;
    private String userId;
    private String planId;
    private String depPoiId;
    private String arrPoiId;
    private String depRecordId;
    private String arrRecordId;
    /**
     * When default arguments are applied, mode becomes -1, while the other int and long fields
     * become 0.
     */
    private int mode;
    private long takeTime;
    private int distance;
    private double money;
    private String lastUpdateUserId;
    private long createTime;
    private long updateTime;
    /**
     * Only a flag: setting it removes nothing, and toString still prints the record.
     */
    private boolean isDeleted;
    private String chatId;
    /**
     * Only setType writes this field, because no constructor takes it, so every new instance
     * starts at 0.
     */
    private int type;

    public final String getLocalId() {
        return this.localId;
    }

    public final void setLocalId(String localId) {
        this.localId = localId;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final String getDepPoiId() {
        return this.depPoiId;
    }

    public final void setDepPoiId(String depPoiId) {
        this.depPoiId = depPoiId;
    }

    public final String getArrPoiId() {
        return this.arrPoiId;
    }

    public final void setArrPoiId(String arrPoiId) {
        this.arrPoiId = arrPoiId;
    }

    public final String getDepRecordId() {
        return this.depRecordId;
    }

    public final void setDepRecordId(String depRecordId) {
        this.depRecordId = depRecordId;
    }

    public final String getArrRecordId() {
        return this.arrRecordId;
    }

    public final void setArrRecordId(String arrRecordId) {
        this.arrRecordId = arrRecordId;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final long getTakeTime() {
        return this.takeTime;
    }

    public final void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final double getMoney() {
        return this.money;
    }

    public final void setMoney(double money) {
        this.money = money;
    }

    public final String getLastUpdateUserId() {
        return this.lastUpdateUserId;
    }

    public final void setLastUpdateUserId(String lastUpdateUserId) {
        this.lastUpdateUserId = lastUpdateUserId;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out localId, chatId and type, so two records that differ only in those fields
        // print the same text.
        return "TransportRecordEntity(id='" + this.id + "', userId='" + this.userId + "', planId='" + this.planId + "', depPoiId='" + this.depPoiId + "', arrPoiId='" + this.arrPoiId + "', depRecordId='" + this.depRecordId + "', arrRecordId='" + this.arrRecordId + "', mode=" + this.mode + ", takeTime=" + this.takeTime + ", distance=" + this.distance + ", money=" + this.money + ", lastUpdateUserId='" + this.lastUpdateUserId + "', createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", isDeleted=" + this.isDeleted + ')';
    }

    /**
     * Both poi ids are set to empty strings after the other fields are copied, so a caller that
     * knows them must call setDepPoiId and setArrPoiId afterwards.
     */
    public TransportRecordEntity(String localId, String id, String userId, String planId, String depRecordId, String arrRecordId, int mode, long takeTime, int distance, double money, String lastUpdateUserId, long createTime, long updateTime, boolean isDeleted, String chatId) {
        this.localId = localId;
        this.id = id;
        this.userId = userId;
        this.planId = planId;
        this.depRecordId = depRecordId;
        this.arrRecordId = arrRecordId;
        this.mode = mode;
        this.takeTime = takeTime;
        this.distance = distance;
        this.money = money;
        this.lastUpdateUserId = lastUpdateUserId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isDeleted = isDeleted;
        this.chatId = chatId;
        this.depPoiId = "";
        this.arrPoiId = "";
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TransportRecordEntity(String localId, String id, String userId, String planId, String depRecordId, String arrRecordId, int mode, long takeTime, int distance, double money, String lastUpdateUserId, long createTime, long updateTime, boolean isDeleted, String chatId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow the parameter order, from 1 for localId up to 0x4000 for chatId. For
        // example, mask 0x41 keeps every argument except two: localId gets a new random UUID and
        // mode becomes -1. Bits 4 and 0x400 both read AppPrefs.INSTANCE.getUserId(), so userId and
        // lastUpdateUserId start equal when both are defaulted. The marker argument is never read.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId,
                (mask & 2) != 0 ? "" : id,
                (mask & 4) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 8) != 0 ? "" : planId,
                (mask & 0x10) != 0 ? "" : depRecordId,
                (mask & 0x20) != 0 ? "" : arrRecordId,
                (mask & 0x40) != 0 ? -1 : mode,
                (mask & 0x80) != 0 ? 0L : takeTime,
                (mask & 0x100) != 0 ? 0 : distance,
                (mask & 0x200) != 0 ? 0.0 : money,
                (mask & 0x400) != 0 ? AppPrefs.INSTANCE.getUserId() : lastUpdateUserId,
                (mask & 0x800) != 0 ? 0L : createTime,
                (mask & 0x1000) != 0 ? 0L : updateTime,
                (mask & 0x2000) != 0 ? false : isDeleted,
                (mask & 0x4000) != 0 ? "" : chatId);
    }

    public TransportRecordEntity() {
        // 32767 is 0x7FFF, the fifteen low bits, so every argument passed here is replaced. The
        // result has a fresh UUID as localId, the AppPrefs user id in userId and lastUpdateUserId,
        // mode -1, and empty strings, zeros and false elsewhere.
        this(null, null, null, null, null, null, 0, 0L, 0, 0.0, null, 0L, 0L, false, null, 32767, null);
    }
}
