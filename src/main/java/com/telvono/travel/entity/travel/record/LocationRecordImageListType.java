/*
 * Gson TypeToken subclass whose getType() yields List<ImageEntity>, used to parse location image
 * JSON.
 */
package com.telvono.travel.entity.travel.record;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.travel.ImageEntity;

import java.util.List;

public final class LocationRecordImageListType extends TypeToken<List<ImageEntity>> {
}
