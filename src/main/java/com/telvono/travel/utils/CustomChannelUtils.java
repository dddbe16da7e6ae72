/*
 * Reads a channel value for the running app from extra data stored in the APK Signing Block of its
 * own package file. readApkExtraInfo finds the file through getApkPath, and readSignBlockInfo
 * locates the block from the zip end-of-central-directory record. readExtraInfoString walks the
 * block's ID-value pairs for one ID and decodes that value as UTF-8. The text is parsed as JSON
 * into ApkExtraInfo, whose chn field getChannel returns. A missing path, missing file, empty text
 * or parse failure yields null, so callers must handle null.
 */
package com.telvono.travel.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.JsonHelper;

public abstract class CustomChannelUtils {
    public static final String TAG = "CustomChannelUtils";

    /**
     * Prefers the code path and falls back to the resource path when it is empty; a null context
     * gives null.
     */
    public static String getApkPath(Context context) {
        if (context == null) {
            return null;
        }

        String apkPath = context.getPackageCodePath();
        if (TextUtils.isEmpty(apkPath)) {
            apkPath = context.getPackageResourcePath();
        }

        return apkPath;
    }

    public static String getChannel(Context context) {
        ApkExtraInfo apkExtraInfo = readApkExtraInfo(context);

        if (apkExtraInfo == null) {
            return null;
        }

        return apkExtraInfo.getChn();
    }

    /**
     * Absolute offsets in the APK file; signBlockStart points at the block's leading size field.
     */
    public static class SignBlockInfo {
        public long centralDirOffset;//中心目录偏移量
        public long signBlockStart;//签名块数据的起始位置偏移量 = 中心目录偏移量 - 签名块的大小 - 8
        public long signBlockSize;//签名块的大小 包括末尾标识签名块大小在内（8）

        public SignBlockInfo(long centralDirOffset, long signBlockStart, long signBlockSize) {
            this.centralDirOffset = centralDirOffset;
            this.signBlockStart = signBlockStart;
            this.signBlockSize = signBlockSize;
        }

        public long getSignBlockStart() {
            return signBlockStart;
        }
    }

    /**
     * 读取签名块信息
     * APK文件大小为X，在APK文件的最后两个字节记录着"zip文件注释长度"，
     * 再往前位于X-22位置的4个字节，记录着"中央目录结束标记"(十六进制：0x06054b50)
     */
    public static SignBlockInfo readSignBlockInfo(String filePath) throws IOException {
        File file = new File(filePath);
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        //移动到倒数第6个字节，最后2个字节为zip文件注释长度
        randomAccessFile.seek(randomAccessFile.length() - 6);

        //读取中央目录偏移量（从倒数第6个字节开始读取4个字节）
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        // The end record keeps the central directory offset in the four bytes just before the
        // two-byte comment length, so reading at length - 6 requires an empty zip comment.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        randomAccessFile.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());
        int centralDirOffset = byteBuffer.getInt();
        Log.e(TAG, "getSignStartIndex()，核心目录中央偏移量=" + centralDirOffset);

        //读取尾部签名块块数据的长度大小，末尾标识签名块数据长度的位置，向前移动16个字节（魔数）+8个字节（Size Of Block，头尾都保存了一份Size Of Block）=24个字节
        long lastSingBlockLenPos = centralDirOffset - 24;
        randomAccessFile.seek(lastSingBlockLenPos);
        Log.e(TAG, "getSignStartIndex()，读取尾部签名块长度大小时的pos=" + lastSingBlockLenPos);
        byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        randomAccessFile.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());
        long signBlockSize = byteBuffer.getLong();
        Log.e(TAG, "getSignStartIndex()，尾部签名块长度大小=" + signBlockSize);

        randomAccessFile.close();

        // The size field counts everything after the leading copy of itself, so the start is
        // offset minus size minus those 8 bytes; e.g. offset 100000 and size 4096 give 95896.
        return new SignBlockInfo(centralDirOffset, centralDirOffset - signBlockSize - 8, signBlockSize);
    }

    public static ApkExtraInfo readApkExtraInfo(Context context) {
        String channelInfo = null;
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            return null;
        }
        channelInfo = readExtraInfoString(file.getAbsolutePath());
        if (TextUtils.isEmpty(channelInfo)) {
            return null;
        } else {
            try {
                // Malformed JSON is caught and returned as null rather than thrown.
                return JsonHelper.gson.fromJson(channelInfo, ApkExtraInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static String readExtraInfoString(String filePath) {
        String extInfo = null;

        try {
            // Exceptions from readSignBlockInfo are caught below, so any failure to locate the
            // block yields null.
            final long signBlockStart = readSignBlockInfo(filePath).getSignBlockStart();
            File file = new File(filePath);
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            randomAccessFile.seek(signBlockStart);
            ByteBuffer byteBuffer = ByteBuffer.allocate(8);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            randomAccessFile.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());
            final long signBlockSize = byteBuffer.getLong();
            Log.e(TAG, "readSignKeyValue(),头部签名大小：" + signBlockSize);

            int _id;
            int _dataLen;
            // The leading size covers the pairs, the trailing 8-byte size and the 16-byte magic,
            // so size - 24 bytes hold only the pairs; e.g. 4096 gives 4072.
            byteBuffer = ByteBuffer.allocate((int) (signBlockSize - 24));
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            randomAccessFile.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());
            // Each pair is an 8-byte length, a 4-byte ID and a value of length - 4 bytes; pairs
            // with other IDs are passed over, and if the ID occurs twice, the last value wins.
            while (byteBuffer.hasRemaining()) {
                //数据长度 = 数据长度包括ID和Value长度值的总长度（8字节不包括自身）-4个字节（ID值）
                final long dataLen = byteBuffer.getLong();
                _id = byteBuffer.getInt();
                _dataLen = (int) (dataLen - 4);
                byte[] data = new byte[_dataLen];
                byteBuffer.get(data);
                switch (_id) {
                    case 1903654775:
                        extInfo = new String(data, 0, _dataLen, StandardCharsets.UTF_8);
                        Log.e(TAG, "readSignKeyValue()," + _id + "：扩展信息=" + extInfo);
                        break;
                    default:
                        Log.e(TAG, "readSignKeyValue()," + _id + "：数据长度" + _dataLen);
                }
            }

            // After the pairs, the file position is at the trailing size and then the magic, which
            // are read only for logging.
            byteBuffer = ByteBuffer.allocate(8);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            randomAccessFile.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());
            final long signBlockSizeTwo = byteBuffer.getLong();
            Log.e(TAG, "readSignKeyValue(),尾部签名大小：" + signBlockSizeTwo);

            byteBuffer = ByteBuffer.allocate(16);
            randomAccessFile.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());
            Log.e(TAG, "readSignKeyValue(),魔数读取数据：" + Arrays.toString(byteBuffer.array()));

            randomAccessFile.close();

        } catch (Exception e) {
            // Any exception, for example from a length that overruns the buffer, ends the read and
            // returns whatever value was found so far, or null.
            e.printStackTrace();
        }

        return extInfo;
    }

    /**
     * Holds only the channel string, mapped from the chn key of the JSON text.
     */
    public class ApkExtraInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String chn;

        public String getChn() {
            return chn;
        }

        public void setChn(String chn) {
            this.chn = chn;
        }
    }
}
