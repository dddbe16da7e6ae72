/*
 * Tries a list of decoders in order against one data source and returns the first non-null
 * resource. If none yields one, it throws a GlideException carrying every GlideException the
 * decoders threw. load borrows a scratch list from the pool, runs loadWithDecoders with it, and
 * hands the list back in a finally block. errorMessage names the data, resource and transcode
 * classes.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath {
    public final Class dataClass;
    public final List decodePaths;
    public final Pools.Pool listPool;
    public final String errorMessage;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        this.decodePaths = (List) Preconditions.checkCollection(decodePaths);
        this.errorMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource load(com.bumptech.glide.load.data.a dataRewinder, Options options, int width, int height, ResourceDecoder.Callback decodeCallback) throws GlideException {
        List list = (List) Preconditions.checkNotNull(this.listPool.acquire());

        try {
            return this.loadWithDecoders(dataRewinder, options, width, height, decodeCallback, list);
        } finally {
            // Released in finally, so the pooled list goes back to the pool even when every
            // decoder fails and loadWithDecoders throws.
            this.listPool.release(list);
        }
    }

    public final Resource loadWithDecoders(com.bumptech.glide.load.data.a dataRewinder, Options options, int width, int height, ResourceDecoder.Callback decodeCallback, List exceptions) throws GlideException {
        Resource result = null;
        int size = this.decodePaths.size();

        // A GlideException is recorded and the next decoder is tried, and the loop stops at the
        // first non-null result. A decoder that returns null without throwing records nothing.
        // Example: the first decoder throws, the second returns null and the third returns R;
        // exceptions then holds one entry and R is returned.
        for(int i = 0; i < size; ++i) {
            ResourceDecoder decoder = (ResourceDecoder)this.decodePaths.get(i);

            try {
                result = decoder.decode(dataRewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                exceptions.add(e);
            }

            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The causes are copied because the caller's list returns to the pool. With an empty
            // decodePaths, this throws with no causes.
            throw new GlideException(this.errorMessage, new ArrayList(exceptions));
        } else {
            return result;
        }
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + "}";
    }
}
