/*
 * Holds one configurable entry made of key, icon, name, link type and link, param, url, sort
 * order, UI type, area number and agent name. Key, name and param are fixed after construction,
 * while every other field has a setter. Key, icon, name and agentName are kept non-null by checks
 * in the constructor and in setIcon and setAgentName. Link, param and url may be null.
 */
package com.telvono.travel.entity.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MineEntity {

	private final String key;

	private String icon;

	private final String name;

	private int linkType;

	private String link;

	private final String param;

	private String url;

	private int sort;

	private int uiType;

	private int areaNum;

	private String agentName;

	public MineEntity(String key, String icon, String name, int linkType, String link, String param, String url, int sort, int uiType, int areaNum, String agentName) {
		// Each check throws NullPointerException on null before any field is assigned.
		key.getClass();
		icon.getClass();
		name.getClass();
		agentName.getClass();
		this.key = key;
		this.icon = icon;
		this.name = name;
		this.linkType = linkType;
		this.link = link;
		this.param = param;
		this.url = url;
		this.sort = sort;
		this.uiType = uiType;
		this.areaNum = areaNum;
		this.agentName = agentName;
	}

	public MineEntity() {
		// Mask 2047 sets all eleven bits: the checked strings become empty, link, param and url
		// become null, and the ints become 0.
		this(null, null, null, 0, null, null, null, 0, 0, 0, null, 2047, null);
	}

	public final String getAgentName() {
		return this.agentName;
	}

	public final int getAreaNum() {
		return this.areaNum;
	}

	public final String getIcon() {
		return this.icon;
	}

	public final String getKey() {
		return this.key;
	}

	public final String getLink() {
		return this.link;
	}

	public final int getLinkType() {
		return this.linkType;
	}

	public final String getName() {
		return this.name;
	}

	public final String getParam() {
		return this.param;
	}

	public final int getSort() {
		return this.sort;
	}

	public final int getUiType() {
		return this.uiType;
	}

	public final String getUrl() {
		return this.url;
	}

	public final void setAgentName(String agentName) {
		// Rejects null with NullPointerException, keeping agentName non-null as the constructor
		// requires.
		agentName.getClass();
		this.agentName = agentName;
	}

	public final void setAreaNum(int areaNum) {
		this.areaNum = areaNum;
	}

	public final void setIcon(String icon) {
		// Rejects null with NullPointerException, keeping icon non-null.
		icon.getClass();
		this.icon = icon;
	}

	public final void setLink(String link) {
		this.link = link;
	}

	public final void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	public final void setSort(int sort) {
		this.sort = sort;
	}

	public final void setUiType(int uiType) {
		this.uiType = uiType;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	// Each set bit in mask replaces the matching argument with its default
	public MineEntity(String key, String icon, String name, int linkType, String link, String param, String url, int sort, int uiType, int areaNum, String agentName, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : icon, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? 0 : linkType, (mask & 16) != 0 ? null : link, (mask & 32) != 0 ? null : param, (mask & 64) != 0 ? null : url, (mask & 128) != 0 ? 0 : sort, (mask & 256) != 0 ? 0 : uiType, (mask & 512) != 0 ? 0 : areaNum, (mask & 1024) != 0 ? "" : agentName);
	}
}
