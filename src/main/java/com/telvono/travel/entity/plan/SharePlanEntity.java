/*
 * Groups a shared plan's name, start and end values and its list of ShareItemEntity entries. A new
 * instance has an empty name, an empty list and 0 for both start and end.
 */
package com.telvono.travel.entity.plan;

import java.util.ArrayList;
import java.util.List;

public final class SharePlanEntity {
    private long end;

    private String name = "";

    /**
     * Each instance starts with its own list, and setList replaces it with whatever it is given,
     * null included.
     */
    private List<ShareItemEntity> list = new ArrayList();
    private long start;

    public final long getEnd() {
        return this.end;
    }

    public final List<ShareItemEntity> getList() {
        return this.list;
    }

    public final String getName() {
        return this.name;
    }

    public final long getStart() {
        return this.start;
    }

    public final void setEnd(long end) {
        this.end = end;
    }

    public final void setList(List<ShareItemEntity> list) {
        this.list = list;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStart(long start) {
        this.start = start;
    }
}
