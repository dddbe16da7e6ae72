package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkExtractor;

/**
 * Stateless holder for one static helper on extractor factories.
 */
public abstract class ChunkExtractorFactories {
   // Returns the given factory unchanged; the value is ignored.
   public static ChunkExtractor.Factory passThrough(ChunkExtractor.Factory factory, int value) {
      return factory;
   }
}
