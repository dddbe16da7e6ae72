/*
 * Declares editing by key and value, plus deletion. DefaultImpls.edit$default supplies a value
 * when the caller leaves it out.
 */
package unnamed;

public interface Editable {
    void edit(String key, int value);

    void delete();

    abstract class DefaultImpls {
        public static void edit$default(Editable editable, String key, int value, int mask, Object handler) {
            if (handler != null) {
                ErrorHelper.unsupported("Super calls with default arguments not supported in this target, function: edit");
            } else {
                // Mask flag 2 marks value as omitted, so it becomes 1.
                if ((mask & 2) != 0) {
                    value = 1;
                }
                editable.edit(key, value);
            }
        }
    }
}
