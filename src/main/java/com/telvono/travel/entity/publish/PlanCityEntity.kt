package com.telvono.travel.entity.publish

/** The cities (place names) of a plan, offered for a publication. */
data class PlanCityEntity(val places: MutableList<String>? = null)
