package com.telvono.travel.entity.upload;

/**
 * Ordinals follow declaration order, so reordering changes any stored ordinal value.
 */
public enum UploadStatus {
    PENDING,      // 待上传
    UPLOADING,    // 上传中
    PAUSED,       // 暂停
    COMPLETED,    // 完成
    FAILED,       // 失败
    CANCELLED     // 取消
}
