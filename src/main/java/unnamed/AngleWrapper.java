/*
 * Holds one string and renders it between angle brackets in toString, so "abc" prints as "<abc>"
 * and null as "<null>".
 */
package unnamed;

public final class AngleWrapper {
    public final String value;

    public AngleWrapper(String text) {
        this.value = text;
    }

    @Override
    public String toString() {
        return "<" + this.value + ">";
    }
}
