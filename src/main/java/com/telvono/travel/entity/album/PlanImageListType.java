/*
 * A named TypeToken subclass that captures the generic List<ImageEntity> type for JSON parsing of
 * image lists.
 */
package com.telvono.travel.entity.album;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.travel.ImageEntity;

import java.util.List;

public final class PlanImageListType extends TypeToken<List<ImageEntity>> {
}
