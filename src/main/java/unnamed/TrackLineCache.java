/*
 * Process-wide cache that reassembles a track delivered in numbered chunks and forwards it in
 * order to an Android Handler. putLine must run first for a line key, creating a LineEntry with
 * its last index and mode. putPoints then files each chunk by index, and sendPending sends every
 * consecutive stored chunk from nextIndex onward as a what 100 message. Once chunks 0 through
 * maxIndex have all gone out, a what 101 message carries the joined points, their computed length
 * and the mode. The synchronized methods and sendPending all lock the TrackLineCache instance, so
 * filing and sending do not interleave.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackLineCache {

    public static volatile TrackLineCache instance = null;
    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to threads
     * that skip the lock.
     */
    public static TrackLineCache getInstance() {
        if (instance == null) {
            synchronized(TrackLineCache.class) {
                if (instance == null) {
                    instance = new TrackLineCache();
                }
            }
        }
        return instance;
    }
    public final class LineEntry{
        public int maxIndex = 0;
        public int lineId = 0;
        public int nextIndex = 0;
        public int mode = 0;
        public int sentCount = 0;

        public List allPoints = new ArrayList();
        public HashMap pointsByIndex = null;

        public LineEntry(int lineId,int maxIndex,int mode,HashMap pointsByIndex){
            this.maxIndex = maxIndex;
            this.pointsByIndex = pointsByIndex;
            this.lineId = lineId;
            this.mode = mode;
        }
        public final HashMap getPointsByIndex(){
            return pointsByIndex;
        }
        public final void sendPending(Handler handler){
            synchronized(TrackLineCache.this){
            // The loop stops at the first missing index and leaves nextIndex there to resume. With
            // maxIndex 2 and chunks 0 and 2 stored, only 0 is sent; after chunk 1 arrives, the
            // next call sends 1 and 2 and nextIndex reaches 3.
            for(int i = nextIndex;i<=maxIndex;i++){
                List data = (List) pointsByIndex.get(i);
                if(data == null){
                    break;
                }
                allPoints.addAll(data);
                sendChunk(handler,data);
            }
            if(nextIndex == maxIndex+1){
                sendResult(handler);
            }
            }
        }
        public final void sendChunk(Handler handler,List data){
            Message msg = handler.obtainMessage();
            msg.obj = data;
            msg.what = 100;
            // arg1 carries this chunk's index, taken before nextIndex advances.
            msg.arg1 = nextIndex;
            Bundle bundle = new Bundle();
            bundle.putInt("lineID", lineId); //加入标识
            msg.setData(bundle);
            handler.sendMessage(msg);
            nextIndex++;
            sentCount++;
        }
        public final void sendResult(Handler handler){
            // sentCount stays 0 only if nothing was sent. For example, a line registered with
            // maxIndex -1 has nextIndex 0 already equal to maxIndex+1, so the fixed text goes out
            // as a what 102 message instead.
            if(sentCount > 0){
                int length = TrackUtils.computeLength(allPoints);
                Message msg = handler.obtainMessage();
                msg.obj = allPoints;
                msg.what = 101;
                msg.arg1 = length;
                msg.arg2 = mode;
                Bundle bundle = new Bundle();
                bundle.putInt("lineID", lineId); //加入标识
                msg.setData(bundle);
                handler.sendMessage(msg);
            }else{
                TrackLineCache.sendLineMessage(handler, lineId,"\u8f68\u8ff9\u70b9\u592a\u5c11\u6216\u8ddd\u79bb\u592a\u8fd1,\u8f68\u8ff9\u7ea0\u504f\u5931\u8d25");
            }
        }
    }

    public Map lines = null;

    public TrackLineCache(){
        lines = Collections.synchronizedMap(new HashMap());
    }

    // 同步方法
    public final synchronized LineEntry getLine(String lineNo) {
        if(lines == null){
            return null;
        }
        return (LineEntry)lines.get(lineNo);
    }

    // 同步方法
    public final synchronized void putLine(String lineNo,int lineID,int maxIndex,int style) {
        if(lines != null){
            lines.put(lineNo,new LineEntry(lineID,maxIndex,style,new HashMap(16)));
        }
    }

    // 同步方法
    public final synchronized void putPoints(String lineNo,int index,List points){
        if(lines != null){
            LineEntry line = (LineEntry)lines.get(lineNo);
            line.getPointsByIndex().put(index,points);
        }
    }

    public static void sendLineMessage(Handler handler,int lineID,String message){
        Message msg = handler.obtainMessage();
        msg.obj = message;
        msg.what = 102;
        Bundle bundle = new Bundle();
        bundle.putInt("lineID", lineID); //加入标识
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

}
