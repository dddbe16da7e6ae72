/*
 * Supplies Ogg extractors to a media pipeline. createExtractors() returns the array from
 * OggExtractor.a(). Each of the other four interface methods forwards to
 * ExtractorsFactoryDefaults, passing this factory.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

/**
 * Factory for {@link OggExtractor}.
 */
public final class OggExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.a();
    }

	/**
	 * The experimental setters and the subtitle setter return whatever ExtractorsFactoryDefaults
	 * returns for this factory. Callers should use that returned value.
	 */
	@Override
	public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int arg0) {
		return ExtractorsFactoryDefaults.experimentalSetCodecsToParseWithinGopSampleDependencies(this, arg0);
	}

	@Override
	public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean arg0) {
		return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, arg0);
	}

	@Override
	public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory arg0) {
		return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, arg0);
	}

	/**
	 * This overload takes a URI and response headers. Its result also comes from
	 * ExtractorsFactoryDefaults rather than directly from OggExtractor.a().
	 */
	@Override
	public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
		return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
	}
}
