package unnamed;

/** A Kotlin when with no matching branch, as NestedScrollableHost's orientation switch raises it. */
public final class DecoderErrors {
    private DecoderErrors() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
