/*
 * Holds a search result as a recommended topic page plus a list of cities, and both can be changed
 * through setters. The mask constructor lets callers leave either value out, and the no-arg
 * constructor leaves both null.
 */
package com.telvono.travel.entity.recommend;

import com.telvono.travel.entity.find.FindCityResp;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchEntity {

    private TopicTravelPageEntity recommend;

    private List<FindCityResp> citys;


    /**
     * Each set bit of i replaces the matching argument with null: bit 1 the recommend page, bit 2
     * the city list.
     */
    public SearchEntity(TopicTravelPageEntity recommend, List citys, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : recommend, (i & 2) != 0 ? null : citys);
    }


    public final List<FindCityResp> getCitys() {
        return this.citys;
    }


    public final TopicTravelPageEntity getRecommend() {
        return this.recommend;
    }


    public final void setCitys(List<FindCityResp> citys) {
        this.citys = citys;
    }

    public final void setRecommend(TopicTravelPageEntity topicTravelPageEntity) {
        this.recommend = topicTravelPageEntity;
    }

    public SearchEntity(TopicTravelPageEntity recommend, List<FindCityResp> citys) {
        this.recommend = recommend;
        this.citys = citys;
    }


    public SearchEntity() {
        this(null, null, 3, null);
    }
}
