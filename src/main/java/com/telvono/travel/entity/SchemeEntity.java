/*
 * Mutable holder for five strings (nickname, id, planid, code, date), each with its own getter and
 * setter. The defaulting constructor turns masked-out arguments into empty strings instead of
 * null, so a default instance starts with every field empty.
 */
package com.telvono.travel.entity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SchemeEntity {
    @NotNull
    private String NICKNAME;
    @NotNull
    private String ID;
    @NotNull
    private String planid;
    @NotNull
    private String code;
    @NotNull
    private String date;

    public final String getNICKNAME() {
        return this.NICKNAME;
    }

    /**
     * The setters store what they are given; nothing here rejects null despite the NotNull field
     * annotations.
     */
    public final void setNICKNAME(String nickname) {
        this.NICKNAME = nickname;
    }

    public final String getID() {
        return this.ID;
    }

    public final void setID(String id) {
        this.ID = id;
    }

    public final String getPlanid() {
        return this.planid;
    }

    public final void setPlanid(String planid) {
        this.planid = planid;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public SchemeEntity(String nickname, String id, String planid, String code, String date) {
        this.NICKNAME = nickname;
        this.ID = id;
        this.planid = planid;
        this.code = code;
        this.date = date;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 map in order to nickname, id, planid, code and date; a set bit
     * yields an empty string for that field.
     */
    public SchemeEntity(String nickname, String id, String planid, String code, String date, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : nickname,
                (mask & 2) != 0 ? "" : id,
                (mask & 4) != 0 ? "" : planid,
                (mask & 8) != 0 ? "" : code,
                (mask & 16) != 0 ? "" : date);
    }

    /**
     * Mask 31 is 1+2+4+8+16, so all five nulls passed here are replaced by empty strings before
     * the main constructor runs.
     */
    public SchemeEntity() {
        this(null, null, null, null, null, 31, null);
    }
}
