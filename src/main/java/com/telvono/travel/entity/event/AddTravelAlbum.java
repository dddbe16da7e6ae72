/*
 * Mutable wrapper around a list of travel album entities, which setList can replace after
 * construction.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.travel.TravelAlbumEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 新增游记相关数据
 */
public final class AddTravelAlbum{
    private List<TravelAlbumEntity> list;

    /**
     * Bit 1 of mask swaps list for a new empty ArrayList. The no-argument constructor sets that
     * bit, so it starts with an empty list rather than null.
     */
    public AddTravelAlbum(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<TravelAlbumEntity>() : list);
    }

    public final List<TravelAlbumEntity> getList() {
        return this.list;
    }

    public final void setList(List<TravelAlbumEntity> list) {
        this.list = list;
    }

    public AddTravelAlbum(List<TravelAlbumEntity> list) {
        this.list = list;
    }

    public AddTravelAlbum() {
        this(null, 1, null);
    }
}
