package unnamed

/** Intent extra keys of the plan card screens. */
enum class PlanKeys(private val key: String) {
    /** The kind of card: 0 lodging, otherwise a place. */
    Extra("SCHEDULE_KIND");

    fun key(): String = key
}
