/*
 * A Gson TypeToken subclass that keeps the generic List<LocationPhotoEntity> type available when
 * parsing.
 */
package com.telvono.travel.entity.ai;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.lodging.LocationPhotoEntity;

import java.util.List;

public final class LocationPhotoListType extends TypeToken<List<LocationPhotoEntity>> {
}
