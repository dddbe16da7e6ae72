/*
 * Immutable event carrying a mileage as a double, stored as passed with no range check.
 */
package com.telvono.travel.entity.event;

/**
 * 计划快速编辑更新里程数
 */
public final class UpdatePlanMileage{
    private final double mileage;

    public UpdatePlanMileage(double mileage) {
        this.mileage = mileage;
    }

    public final double getMileage() {
        return this.mileage;
    }
}
