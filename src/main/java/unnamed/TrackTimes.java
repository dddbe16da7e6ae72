/*
 * Boxed Long fields let any timing value stay null until set.
 */
package unnamed;

public class TrackTimes
{
    public Long offset;
    public Long duration;
    public Long startTime;
    public Long endTime;
}
