/*
 * Box read after its VersionedBox header: an unsigned 32-bit count, then that many segments of two
 * unsigned 32-bit values each. applyVerticalScale later writes the ratio of the track's start time
 * to the first segment's end into tag 14.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public class SegmentTable extends VersionedBox
{
    public SegmentTable(ByteReader reader, ReaderContext context) throws IOException
    {
        super(reader, context);
        
        long count = reader.getUInt32();
        
        // The int loop counter cannot reach a count at or above Integer.MAX_VALUE, so such counts
        // leave the list empty and read no segments.
        if (count < Integer.MAX_VALUE)
        {
            entries = new ArrayList<Segment>();

            for (int i = 0; i < count; i++)
            {
                entries.add(new Segment(reader));
            }
        }
        else
        {
            entries = new ArrayList<Segment>();
        }
    }

    public void applyVerticalScale(VideoTagWriter formatWriter, TrackTimes times)
    {
        if (times.startTime != null && entries.size() > 0)
        {
            // Example: startTime 500 and end 1000 give 0.5; an end of 0 gives Infinity or NaN in
            // float division rather than an exception.
            float ratio = (float)times.startTime / entries.get(0).end;
            formatWriter.setFloat(14, ratio);
        }
    }

    public final ArrayList<Segment> entries;

    public static class Segment
    {
        public long start;
        public long end;

        public Segment(ByteReader reader) throws IOException
        {
            start = reader.getUInt32();
            end = reader.getUInt32();
        }
    }
}
