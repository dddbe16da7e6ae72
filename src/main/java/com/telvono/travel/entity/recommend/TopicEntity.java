/*
 * Immutable topic record with an id, name, image, sort order, heat and description, read through
 * getters only.
 */
package com.telvono.travel.entity.recommend;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopicEntity{

    private final String desc;

    private final int heat;

    private final String id;

    private final String img;

    private final String name;

    private final int sort;


    /**
     * Mask bits 1 to 32 set, in order, id to null, name and img to empty strings, sort and heat to
     * 0, and desc to an empty string.
     */
    public TopicEntity(String str, String str2, String str3, int i, int i2, String str4, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? null : str, (i3 & 2) != 0 ? "" : str2, (i3 & 4) != 0 ? "" : str3, (i3 & 8) != 0 ? 0 : i, (i3 & 16) != 0 ? 0 : i2, (i3 & 32) != 0 ? "" : str4);
    }


    public final String getDesc() {
        return this.desc;
    }


    public final int getHeat() {
        return this.heat;
    }


    public final String getId() {
        return this.id;
    }


    public final String getImg() {
        return this.img;
    }


    public final String getName() {
        return this.name;
    }


    public final int getSort() {
        return this.sort;

    }


    public TopicEntity(String id, String name, String img, int sort, int heat, String desc) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.sort = sort;
        this.heat = heat;
        this.desc = desc;
    }


    public TopicEntity() {
        // Mask 63 sets all six bits, so a topic built with no arguments has a null id but empty,
        // non-null name, img and desc.
        this(null, null, null, 0, 0, null, 63, null);
    }
}
