package unnamed;

public final class ResultQuery extends TravelDataRepository {
    public final Object queryOnce(final String inputPrompt, final Continuation $completion) {
        // Only the prompt is passed in. The other parameters are left to queryWithDefaults.
        return TravelRepository.queryWithDefaults(getDataApiDataSource(), inputPrompt, null, $completion, 2, null);
    }
}
