/*
 * Groups the two photo collections of an album: travel-note photos as TravelAlbumEntity items and
 * trip photos as TripAlbumEntity items. Setters can replace either list, and either may be null,
 * which is what the no-argument constructor leaves.
 */
package com.telvono.travel.entity.album;

import com.telvono.travel.entity.travel.TravelAlbumEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 相册实体
 *
 * @param travelList 游记照片
 * @param tripList   行程照片
 */
public final class AlbumEntity {

    private List<TravelAlbumEntity> travelList;
    private List<TripAlbumEntity> tripList;


    // Bits of mask select the arguments that fall back to null
    public AlbumEntity(List<TravelAlbumEntity> travelList, List<TripAlbumEntity> tripList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls travelList and bit 2 nulls tripList. Because the default is null, the mask
        // only matters when non-null arguments are passed.
        this((mask & 1) != 0 ? null : travelList, (mask & 2) != 0 ? null : tripList);
    }


    public final List<TravelAlbumEntity> getTravelList() {
        return this.travelList;
    }


    public final List<TripAlbumEntity> getTripList() {
        return this.tripList;
    }


    public final void setTravelList(List<TravelAlbumEntity> travelList) {
        this.travelList = travelList;
    }


    public final void setTripList(List<TripAlbumEntity> tripList) {
        this.tripList = tripList;
    }


    public AlbumEntity(List<TravelAlbumEntity> travelList, List<TripAlbumEntity> tripList) {
        super();
        this.travelList = travelList;
        this.tripList = tripList;
    }

    public AlbumEntity() {
        // Mask 3 sets both bits, so both lists start as null.
        this(null, null, 3, null);
    }
}
