/*
 * Immutable value pairing a colour option with a selected flag, compared by both fields, so two
 * items with the same option but different flags are unequal.
 */
package unnamed;

import java.util.Objects;

public final class CoverThemeItem {
    public final ColorEntry option;
    public final boolean selected;

    public CoverThemeItem(ColorEntry option, boolean selected) {
        super();
        this.option = option;
        this.selected = selected;
    }

    public final ColorEntry getOption() {
        return this.option;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoverThemeItem)) {
            return false;
        } else {
            CoverThemeItem item = (CoverThemeItem)other;
            if (!Objects.equals(this.option, item.option)) {
                return false;
            } else {
                return this.selected == item.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the option hash with the flag using the usual 31 multiplier, so equal items hash
        // alike; e.g. option hash 5 and selected true give 5 * 31 + 1231 = 1386, since
        // Boolean.hashCode is 1231 for true and 1237 for false.
        int result = this.option.hashCode();
        result = result * 31 + Boolean.hashCode(this.selected);
        return result;
    }

    @Override
    public String toString() {
        return "TravelCoverThemeItem(option=" + this.option + ", selected=" + this.selected + ")";
    }
}
