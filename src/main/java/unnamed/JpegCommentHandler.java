/*
 * Handles JPEG COM segments. For each segment's bytes it adds a new CommentDirectory to the
 * metadata and stores the bytes, with no charset given, as the StringValue of tag 0.
 */
package unnamed;

import com.drew.imaging.jpeg.JpegSegmentType;

import java.util.Collections;

public class JpegCommentHandler implements JpegSegmentHandler
{
    @Override
    public void handleSegments(Iterable segments, Metadata metadata, JpegSegmentType segmentType)
    {
        for (byte[] segmentBytes : (Iterable<byte[]>) segments) {
            Directory comment = new CommentDirectory();
            metadata.addDirectory(comment);
            comment.setStringValue(0, new StringValue(segmentBytes, null));
        }
    }

    @Override
    public Iterable getSegmentTypes()
    {
        return Collections.singletonList(JpegSegmentType.COM);
    }
}
