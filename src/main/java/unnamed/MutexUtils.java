/*
 * Creates ChatMutexImpl instances and holds two shared marker constants, each built once from its
 * label text.
 */
package unnamed;

public abstract class MutexUtils {
    public static final AngleWrapper noOwner = new AngleWrapper("NO_OWNER");;
    public static final AngleWrapper alreadyLockedByOwner = new AngleWrapper("ALREADY_LOCKED_BY_OWNER");;

    // Bit 0 of mask selects the default (unlocked) state.
    public static ChatMutex newMutex(boolean locked, int mask, Object unused) {
        // E.g. mask 1 with locked true still gives an unlocked mutex, while mask 0 or 2 keeps the
        // locked argument; the last argument is ignored.
        if ((mask & 1) != 0) {
            locked = false;
        }
        return newMutex(locked);
    }

    public static final ChatMutex newMutex(boolean locked) {
        return new ChatMutexImpl(locked);
    }

    public static final AngleWrapper getNoOwner() {
        return noOwner;
    }

    public static final AngleWrapper getAlreadyLockedByOwner() {
        return alreadyLockedByOwner;
    }
}
