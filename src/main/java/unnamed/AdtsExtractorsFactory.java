/*
 * Supplies extractors for one media format. createExtractors() with no arguments returns whatever
 * AdtsExtractor.a() builds. Each of the other four interface methods passes itself and its
 * argument to ExtractorsFactoryDefaults, so configuration and URI-based creation follow that
 * shared default behaviour.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class AdtsExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return AdtsExtractor.a();
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        return ExtractorsFactoryDefaults.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and map are not read in this class; the array comes from
        // ExtractorsFactoryDefaults given this factory.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
