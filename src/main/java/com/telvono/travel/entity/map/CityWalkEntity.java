/*
 * Accumulates the running state of one city-walk recording: timing, distance, speed, altitude,
 * step count, a bounding box and three lists of points or markers. The only logic is in the
 * constructor, which stamps startTime and lastTime from ServerClock and creates empty lists. Every
 * other member is a plain getter or setter, so callers decide how the fields relate to each other.
 * The getters return the entity's own list objects, so adding to a returned list changes this
 * entity.
 */
package com.telvono.travel.entity.map;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServerClock;

/**
 * @Description: 城市漫步记录的数据
 */
public final class CityWalkEntity {
	private double arrAltitude;
	private float distance;
	private long durationTime;
	private float lastSpeed;
	private long startTime;
	private long lastTime;
	/**
	 * Bounding-box corners stored as separate latitude and longitude doubles; they remain 0.0
	 * until their setters are called.
	 */
	private double mNortheastLat;
	private double mNortheastLon;
	private double mSouthwestLat;
	private double mSouthwestLon;
	private int totalStepCount;
	//初始数据的集合
	private List<LatLng> list;
	/**
	 * Null until setCurrentLocation is called, because no constructor fills it.
	 */
	private LatLng currentLocation;
	
	private List<LocationMarker> mCityWalkMarkerData;

	private List<LatLng> mDrawList;

	public CityWalkEntity() {
		// now() is called twice, so startTime and lastTime come from separate clock reads and are
		// not guaranteed to be equal.
		this.startTime = ServerClock.Companion.now();
		this.lastTime = ServerClock.Companion.now();
		this.list = new ArrayList<>();
		this.mCityWalkMarkerData = new ArrayList<LocationMarker>();
		// Starts at -1.0, while every other numeric field starts at 0.
		this.lastSpeed = -1.0f;
		this.mDrawList = new ArrayList<LatLng>();
	}

	public final double getArrAltitude() {
		return this.arrAltitude;
	}
	
	public final LatLng getCurrentLocation() {
		return this.currentLocation;
	}

	public final float getDistance() {
		return this.distance;
	}

	public final long getDurationTime() {
		return this.durationTime;
	}

	public final float getLastSpeed() {
		return this.lastSpeed;
	}

	public final long getLastTime() {
		return this.lastTime;
	}

	public final List<LatLng> getList() {
		return this.list;
	}

	public final List<LocationMarker> getMCityWalkMarkerData() {
		return this.mCityWalkMarkerData;
	}

	public final List<LatLng> getMDrawList() {
		return this.mDrawList;
	}

	public final double getMNortheastLat() {
		return this.mNortheastLat;
	}

	public final double getMNortheastLon() {
		return this.mNortheastLon;
	}

	public final double getMSouthwestLat() {
		return this.mSouthwestLat;
	}

	public final double getMSouthwestLon() {
		return this.mSouthwestLon;
	}

	public final long getStartTime() {
		return this.startTime;
	}

	public final int getTotalStepCount() {
		return this.totalStepCount;
	}

	public final void setArrAltitude(double arrAltitude) {
		this.arrAltitude = arrAltitude;
	}

	public final void setCurrentLocation(LatLng currentLocation) {
		this.currentLocation = currentLocation;
	}

	public final void setDistance(float distance) {
		this.distance = distance;
	}

	public final void setDurationTime(long durationTime) {
		this.durationTime = durationTime;
	}

	public final void setLastSpeed(float lastSpeed) {
		this.lastSpeed = lastSpeed;
	}

	public final void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

	/**
	 * Replaces the list reference instead of copying it, so later changes to the passed list show
	 * up here, and passing null makes getList return null.
	 */
	public final void setList(List<LatLng> list) {
		this.list = list;
	}

	public final void setMCityWalkMarkerData(List<LocationMarker> mCityWalkMarkerData) {
		this.mCityWalkMarkerData = mCityWalkMarkerData;
	}

	public final void setMDrawList(List<LatLng> mDrawList) {
		this.mDrawList = mDrawList;
	}

	public final void setMNortheastLat(double mNortheastLat) {
		this.mNortheastLat = mNortheastLat;
	}

	public final void setMNortheastLon(double mNortheastLon) {
		this.mNortheastLon = mNortheastLon;
	}

	public final void setMSouthwestLat(double mSouthwestLat) {
		this.mSouthwestLat = mSouthwestLat;
	}

	public final void setMSouthwestLon(double mSouthwestLon) {
		this.mSouthwestLon = mSouthwestLon;
	}

	public final void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public final void setTotalStepCount(int totalStepCount) {
		this.totalStepCount = totalStepCount;
	}
}
