/*
 * Immutable value holding an action, a title and two resource ids, with equality and hashing over
 * all four. In equals, the action is compared by reference, the title by its own equals through
 * Objects.equals, and the ints by value. hashCode needs a non-null action and title, because it
 * calls hashCode on both. With hashes A and T, it yields ((A*31+T)*31+iconRes)*31+textColorRes,
 * and int overflow wraps silently.
 */
package unnamed;

import com.telvono.travel.adapter.TravelOperationAction;
import java.util.Objects;

public final class TravelOperationItem {

    public final TravelOperationAction action;
    public final CharSequence title;
    public final int iconRes;
    public final int textColorRes;

    public TravelOperationItem(TravelOperationAction action, CharSequence title, int iconRes, int textColorRes) {
        this.action = action;
        this.title = title;
        this.iconRes = iconRes;
        this.textColorRes = textColorRes;
    }

    public final TravelOperationAction getAction() {
        return this.action;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTextColorRes() {
        return this.textColorRes;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelOperationItem)) {
            return false;
        }
        TravelOperationItem item = (TravelOperationItem) obj;
        if (action != item.action) {
            return false;
        }
        if (!Objects.equals(title, item.title)) {
            return false;
        }
        if (iconRes != item.iconRes) {
            return false;
        }
        if (textColorRes != item.textColorRes) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((action.hashCode() * 31) + title.hashCode()) * 31) + iconRes) * 31) + textColorRes;
    }

    public String toString() {
        return "TravelOperationItem(action=" + action + ", title=" + title + ", iconRes=" + iconRes + ", textColorRes=" + textColorRes + ")";
    }
}
