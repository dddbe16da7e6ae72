package com.telvono.travel.entity.travel.record

/** A coordinate sent for a place lookup (Amap/BatchGetByAmapGeocode); equal points are one lookup. */
data class PointEntity(val lat: Double, val lon: Double)
