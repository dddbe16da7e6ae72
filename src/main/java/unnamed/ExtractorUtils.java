/*
 * Gives default answers for an extractor: the extractor itself as its underlying implementation,
 * and an empty immutable list of sniff failure details.
 */
package unnamed;

import androidx.media3.extractor.Extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ExtractorUtils {
    public static Extractor getUnderlyingImplementation(Extractor extractor) {
        return extractor;
    }

    public static List getSniffFailureDetails(Extractor extractor) {
        return ImmutableList.of();
    }
}
