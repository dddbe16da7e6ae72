/*
 * Gson type token for reading a JSON array as List<ImageEntity>.
 */
package com.telvono.travel.ui.view

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.travel.ImageEntity

class ImageEntityListToken : TypeToken<List<ImageEntity>>()
