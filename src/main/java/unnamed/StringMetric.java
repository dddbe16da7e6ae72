/*
 * Contract for comparing two strings, giving an integer distance and an integer similarity.
 */
package unnamed;

public interface StringMetric {

    int distance(String a, String b);

    int similarity(String a, String b);
}
