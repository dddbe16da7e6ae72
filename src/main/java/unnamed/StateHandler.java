/*
 * Sends a request result to its target. A SuccessResult calls onSuccess with its image, and an
 * ErrorResult calls onError with its drawable.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class StateHandler implements ResultApplier {

    public final ResultTarget target;
    public final RequestResult result;

    public StateHandler(ResultTarget target, RequestResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void apply() {
        RequestResult result = this.result;

        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).getImage());
        } else if (result instanceof ErrorResult) {
            target.onError(((ErrorResult) result).getDrawable());
        } else {
            // Any other RequestResult subtype fails here instead of being silently ignored.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Every Factory instance is equal to every other and shares one class-based hash code, so any
     * two factories can stand in for each other.
     */
    public static final class Factory implements ResultApplier.Factory {
        @Override
        public ResultApplier create(ResultTarget target, RequestResult result) {
            return new StateHandler(target, result);
        }

        @Override
        public boolean equals(Object other) { return other instanceof StateHandler.Factory; }

        @Override
        public int hashCode() { return StateHandler.Factory.class.hashCode(); }
    }
}
