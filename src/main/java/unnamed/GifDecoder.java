/*
 * Decodes GIF data from an image source into an animated MovieDrawable for Coil. Factory.create
 * returns null unless GifChecks.isGif accepts the source, and otherwise builds a decoder whose
 * useBuffer flag is the factory's animated flag. decode runs decodeGif through
 * Interruptibles.runInterruptible with the caller's continuation. decodeGif reads a Movie from the
 * source, closes it, picks a bitmap config and applies the playback settings from the options'
 * parameters before wrapping the drawable in an ea0.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Bitmap;
import android.graphics.Movie;

import coil.drawable.MovieDrawable;
import coil.util._GifUtils;

public final class GifDecoder implements DrawableDecoder {
    public static final Companion Companion = new Companion(null);
    public final ImageSourceBase source;
    public final CoilOptions options;
    public final boolean useBuffer;

    public GifDecoder(ImageSourceBase imageSource, CoilOptions options, boolean useBuffer) {
        this.source = imageSource;
        this.options = options;
        this.useBuffer = useBuffer;
    }

    @Override
    public Object decode(CoroutineContinuation continuation) {
        return Interruptibles.runInterruptible(null, () -> decodeGif(this), continuation, 1, null);
    }

    public static final class Factory implements DrawableDecoder.Factory {
        public final boolean animated;

        public Factory(boolean z) {
            this.animated = z;
        }

        @Override
        public DrawableDecoder create(ImageFetchResult result, CoilOptions figmaConfig, CoilImageLoader context) {
            if (!GifChecks.isGif(DecodeHelper.INSTANCE, result.getSource().getOptions())) {
                return null;
            }
            return new GifDecoder(result.getSource(), figmaConfig, this.animated);
        }

        @Override
        public boolean equals(Object other) {
            // Every Factory equals every other and hashes alike, whatever its flag.
            return other instanceof Factory;
        }

        @Override
        public int hashCode() {
            return Factory.class.hashCode();
        }

        public Factory(boolean z, int i, DefaultConstructorMarker marker) {
            // Bit 1 of the mask means the flag was omitted, which makes it true.
            this((i & 1) != 0 ? true : z);
        }
    }

    public static ea0 decodeGif(GifDecoder decoder) {
        ByteSource bVar;
        Movie instance;
        // With useBuffer the source is read through a RewritingSource into a buffer; otherwise it
        // is read directly.
        if (decoder.useBuffer) {
            bVar = SourceBuffers.buffer(new RewritingSource(decoder.source.getOptions()));
        } else {
            bVar = decoder.source.getOptions();
        }
        try {
            instance = Movie.decodeStream(bVar.inputStream());
        } catch (Throwable th3) {
            // The source is closed with the pending error attached before that error propagates;
            // on success it is closed below with no error.
            try {
                throw th3;
            } finally {
                CloseableKt.closeFinally(bVar, th3);
            }
        }
        CloseableKt.closeFinally(bVar, null);

        // A missing Movie, or one with a zero or negative side, goes to CoroutineErrors.fail as a
        // decode failure.
        if (instance == null || instance.width() <= 0 || instance.height() <= 0) {
            CoroutineErrors.fail("Failed to decode GIF.");
            return null;
        }
        Bitmap.Config config = Bitmap.Config.RGB_565;
        // RGB_565 only when the Movie is opaque and the options allow it; otherwise ARGB_8888 when
        // _GifUtils.c accepts the requested config, else the requested config itself.
        Bitmap.Config config2 = (instance.isOpaque() && decoder.options.allowsRgb565()) ? config : _GifUtils.c(decoder.options.getBitmapConfig()) ? Bitmap.Config.ARGB_8888 : decoder.options.getBitmapConfig();
        MovieDrawable movieDrawable = new MovieDrawable(instance, config2, decoder.options.getScale());
        Integer g = GifRequestOptions.repeatCountOf(decoder.options.getParameters());
        // -1 is passed when the parameters set no repeat count.
        movieDrawable.d(g != null ? g.intValue() : -1);
        Callback onStart = GifRequestOptions.animationStartOf(decoder.options.getParameters());
        Callback onEnd = GifRequestOptions.animationEndOf(decoder.options.getParameters());
        // A callback is registered only when at least one of start and end is set.
        if (onStart != null || onEnd != null) {
            movieDrawable.registerAnimationCallback(_GifUtils.b(onStart, onEnd));
        }
        movieDrawable.c(GifRequestOptions.animatedTransformationOf(decoder.options.getParameters()));
        return new ea0(movieDrawable, false);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
