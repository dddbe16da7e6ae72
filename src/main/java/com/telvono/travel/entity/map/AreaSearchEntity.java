/*
 * Extends an area record with a country name and a province name, and joins them with the
 * inherited name into a breadcrumb-style label. Every constructor calls the no-argument super
 * constructor, so the inherited fields start at AreaInfo's defaults. The city name must therefore
 * be set through setName before getGangedName gives a useful result.
 */
package com.telvono.travel.entity.map;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @Description 保存国家城市和省份
 */
public final class AreaSearchEntity extends AreaInfo {
    private String countryName;
    private String provinceName;

    public AreaSearchEntity(String countryName, String provinceName) {
        super();
        this.countryName = countryName;
        this.provinceName = provinceName;
    }

    // mask 中置位的参数使用默认值
    public AreaSearchEntity(String countryName, String provinceName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks countryName and bit 2 blanks provinceName, so mask 3 yields the same state
        // as the no-argument constructor.
        this((mask & 1) != 0 ? "" : countryName, (mask & 2) != 0 ? "" : provinceName);
    }

    public AreaSearchEntity() {
        this("", "");
    }

    /**
     * 获取国家名称
     *
     * @return String
     */
    public final String getCountryName() {
        return this.countryName;
    }

    /**
     * 根据国家，省份，城市，拼接级联名称
     *
     * @return String
     */
    public final String getGangedName() {
        // Levels with equal names collapse into one, and empty names are left out. For example,
        // country "中国", province "广东" and name "广州" give "中国 > 广东 >广州". Province and name both
        // "广东" under "中国" give "中国 > 广东 ", and an empty country with "广东" and "广州" gives "广东 >广州".
        // The length() calls require countryName and provinceName to be non-null.
        if (Objects.equals(this.countryName, this.provinceName) && Objects.equals(this.provinceName, getName())) {
            return getName();
        } else if (Objects.equals(this.countryName, this.provinceName)) {
            if (this.provinceName.length() == 0) {
                return getName();
            } else {
                return this.provinceName + " >" + getName();
            }
        } else if (Objects.equals(this.provinceName, getName())) {
            if (this.countryName.length() == 0) {
                return getName();
            } else {
                return this.countryName + " > " + getName() + " ";
            }
        } else if (this.countryName.length() == 0) {
            return this.provinceName + " >" + getName();
        } else if (this.provinceName.length() == 0) {
            if (this.countryName.length() == 0) {
                return getName();
            } else {
                return this.countryName + " > " + getName() + " ";
            }
        } else {
            return this.countryName + " > " + this.provinceName + " >" + getName();
        }
    }

    /**
     * 获取省份名称
     *
     * @return String
     */
    public final String getProvinceName() {
        return this.provinceName;
    }

    /**
     * 设置国家名称
     *
     * @param countryName 国家名称
     */
    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * 设置省份名称
     *
     * @param provinceName 省份名称
     */
    public final void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
