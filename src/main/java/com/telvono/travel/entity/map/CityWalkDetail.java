/*
 * Immutable pair of a path URL and an annotations string; both fields are final and are null when
 * not given, because the no-argument constructor and set mask bits supply null rather than empty
 * strings.
 */
package com.telvono.travel.entity.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityWalkDetail {
    private final String pathUrl;
    private final String annotations;

    public CityWalkDetail(String pathUrl, String annotations) {
        this.pathUrl = pathUrl;
        this.annotations = annotations;
    }

    // mask 中置位的参数使用默认值
    public CityWalkDetail(String pathUrl, String annotations, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : pathUrl, (mask & 2) != 0 ? null : annotations);
    }

    public CityWalkDetail() {
        this(null, null);
    }

    public final String getAnnotations() {
        return this.annotations;
    }

    public final String getPathUrl() {
        return this.pathUrl;
    }

}
