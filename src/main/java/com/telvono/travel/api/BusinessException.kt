package com.telvono.travel.api

/**
 * A reply whose envelope `{code, msg, data}` carries a code other than 200: the server's code and
 * message, thrown by GsonResponseConverter.
 */
class BusinessException(val code: Int, message: String?) : RuntimeException(message)
