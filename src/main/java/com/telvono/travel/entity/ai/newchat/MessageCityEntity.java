/*
 * Describes one city in a chat reply: name, description, image, code, and lists of highlights and
 * tags. The data is read-only after construction. The no-argument path turns every string into an
 * empty string and every list into a new empty ArrayList, so none of them is null when built that
 * way.
 */
package com.telvono.travel.entity.ai.newchat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageCityEntity {

    private final String name;

    private final String description;

    private final List<String> highlights;

    private final String image;

    private final List<String> tags;

    private final String citycode;

    public MessageCityEntity() {
        // Mask 63 sets all six bits, so each argument is replaced by its default.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * The argument order is name, tags, image, citycode, highlights, description. Tags and
     * highlights are both List<String>, so swapping them would still compile.
     */
    public MessageCityEntity(String name, List<String> tags, String image, String citycode, List<String> highlights, String description) {
        this.name = name;
        this.tags = tags;
        this.image = image;
        this.citycode = citycode;
        this.highlights = highlights;
        this.description = description;
    }

    public final String getCitycode() {
        return this.citycode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<String> getHighlights() {
        return this.highlights;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public MessageCityEntity(String str, List<String> list, String str2, String str3, List<String> list2, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {

        // For example, mask 2 replaces only the tags list with a new empty list and keeps the
        // other five arguments as passed.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new ArrayList() : list, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? new ArrayList() : list2, (i & 32) != 0 ? "" : str4);
    }

}
