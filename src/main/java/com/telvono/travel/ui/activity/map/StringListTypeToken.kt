/*
 * Gson type token that keeps the generic List<String> type despite erasure.
 */
package com.telvono.travel.ui.activity.map

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
