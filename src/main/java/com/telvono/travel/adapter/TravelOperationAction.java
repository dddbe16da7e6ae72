/*
 * Lists three travel operation kinds: COVER, COPY and DELETE.
 */
package com.telvono.travel.adapter;

public enum TravelOperationAction {
    COVER,
    COPY,
    DELETE
}
