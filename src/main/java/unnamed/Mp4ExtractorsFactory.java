/*
 * Media3 extractor factory. The no-argument createExtractors calls Mp4Extractor.d() and returns
 * its result, and every other method hands this factory to a matching Extractors helper.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return Extractors.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        return Extractors.experimentalSetTextTrackTranscodingEnabled(this, textTrackTranscodingEnabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return Extractors.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecsToParseWithinGopSampleDependencies) {
        return Extractors.experimentalSetCodecsToParseWithinGopSampleDependencies(this, codecsToParseWithinGopSampleDependencies);
    }

    @Override
    public Extractor[] createExtractors() {
        return Mp4Extractor.d();
    }
}
