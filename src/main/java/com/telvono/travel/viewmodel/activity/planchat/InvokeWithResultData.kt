/*
 * The callback receives only result.data, nothing else from the ApiResult.
 */
package com.telvono.travel.viewmodel.activity.planchat

/** 把结果里的数据交给回调处理。 */
internal suspend fun <T> invokeWithResultData(
    onResult: (Any?) -> Unit,
    result: com.telvono.travel.entity.ApiResult<T>
) {
    onResult(result.data)
}
