/*
 * Immutable value that holds a calendar day size, a day view layout resource and the binder for
 * day views. equals, hashCode and toString all depend on these three values.
 */
package unnamed;

import com.kizitonwose.calendar.view.DaySize;

public final class DayConfig {

    public final DaySize daySize;

    public final int dayViewRes;

    public final DayBinder dayBinder;

    public DayConfig(DaySize daySize, int dayViewRes, DayBinder dayBinder) {
        this.daySize = daySize;
        this.dayViewRes = dayViewRes;
        this.dayBinder = dayBinder;
    }

    public final DayBinder getDayBinder() {
        return this.dayBinder;
    }

    public final DaySize getDaySize() {
        return this.daySize;
    }

    public final int getDayViewRes() {
        return this.dayViewRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayConfig)) {
            return false;
        }
        DayConfig dayConfig = (DayConfig) other;
        // daySize is compared by identity because DaySize is an enum, and the binders are compared
        // through RuntimeChecks.areEqual.
        return this.daySize == dayConfig.daySize && this.dayViewRes == dayConfig.dayViewRes && RuntimeChecks.areEqual(this.dayBinder, dayConfig.dayBinder);
    }

    @Override
    public int hashCode() {
        // Combines the three values with the factor 31, for example (h1 * 31 + res) * 31 + h2. A
        // null daySize or binder would throw here.
        return (this.daySize.hashCode() * 31 + this.dayViewRes) * 31 + this.dayBinder.hashCode();
    }

    @Override
    public String toString() {
        return "DayConfig(daySize=" + this.daySize + ", dayViewRes=" + this.dayViewRes + ", dayBinder=" + this.dayBinder + ")";
    }
}
