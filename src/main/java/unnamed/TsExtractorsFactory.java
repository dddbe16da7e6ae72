/*
 * Supplies the extractor array for media parsing by passing the subtitle parser factory given at
 * construction to a static `TsExtractor` helper. `createExtractors` returns that helper's array as
 * is.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class TsExtractorsFactory implements ExtractorsFactory {
  public final SubtitleParser.Factory subtitleParserFactory;

  public TsExtractorsFactory(SubtitleParser.Factory subtitleParserFactory) {
    this.subtitleParserFactory = subtitleParserFactory;
  }

  @Override
  public final Extractor[] createExtractors() {
    return TsExtractor.b(subtitleParserFactory);
  }
}
