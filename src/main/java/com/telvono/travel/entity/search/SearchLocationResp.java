/*
 * Search response pairing the keyword with its matched places; it declares no setters or
 * constructor, so both fields start null.
 */
package com.telvono.travel.entity.search;

import java.util.List;

public final class SearchLocationResp{

    private String keyWord;

    private List<PlaceEntity> placeList;


    public final String getKeyWord(){
        return this.keyWord;
    }


    public final List<PlaceEntity> getPlaceList(){
        return this.placeList;
    }
}
