/*
 * Implements the media3 ExtractorsFactory contract by forwarding each call to a static helper in
 * Extractors. Wherever a helper needs the factory, the instance passes itself. The no-argument
 * createExtractors returns Extractors' default set without using this instance. The overload that
 * takes a URI and response headers goes through Extractors.createExtractors with this factory.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
   @Override
   public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
      return Extractors.setCodecsToParseWithinGopSampleDependencies(this, codecFlags);
   }

   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      return Extractors.setTextTrackTranscodingEnabled(this, enabled);
   }

   @Override
   public final Extractor[] createExtractors() {
      return Extractors.createDefaultExtractors();
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      return Extractors.createExtractors(this, uri, map);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
      return Extractors.setSubtitleParserFactory(this, factory);
   }
}
