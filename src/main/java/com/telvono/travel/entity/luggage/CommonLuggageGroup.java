/*
 * Pairs a group name with its list of CommonLuggage entries; both are stored and returned by
 * reference, with no copying or null checks.
 */
package com.telvono.travel.entity.luggage;

import java.util.List;

public final class CommonLuggageGroup {
    private String group;
    private List<CommonLuggage> list;

    public CommonLuggageGroup(String group, List<CommonLuggage> list) {
        this.group = group;
        this.list = list;
    }

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final List<CommonLuggage> getList() {
        return this.list;
    }

    public final void setList(List<CommonLuggage> list) {
        this.list = list;
    }
}
