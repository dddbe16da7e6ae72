/*
 * Holds three strings that the only constructor sets to empty strings; the fields are final and
 * there are no setters, so no method here changes them afterwards.
 */
package com.telvono.travel.entity;

public final class GtEntity {
    private final String action;
    private final String className;
    private final String classPrams;

    public GtEntity() {
        this.action = "";
        this.className = "";
        this.classPrams = "";
    }

    public final String getAction() {
        return this.action;
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getClassPrams() {
        return this.classPrams;
    }
}
