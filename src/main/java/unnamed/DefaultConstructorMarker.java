package unnamed;

/** Marks the synthetic constructors Kotlin adds for default arguments; never instantiated. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
