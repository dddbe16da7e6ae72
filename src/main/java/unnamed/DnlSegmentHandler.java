/*
 * Reads JPEG DNL segments and uses them to fill in a value in the JPEG directory that an earlier
 * segment created. readJpegSegments passes each segment to processDnlSegment, which needs that
 * directory to exist already; without it, an error directory is added instead.
 */
package unnamed;

import com.drew.imaging.jpeg.JpegSegmentMetadataReader;
import com.drew.imaging.jpeg.JpegSegmentType;
import com.drew.lang.SequentialByteArrayReader;
import com.drew.lang.SequentialReader;
import com.drew.metadata.Directory;
import com.drew.metadata.ErrorDirectory;
import unnamed.Metadata;
import com.drew.metadata.jpeg.JpegDirectory;

import java.io.IOException;
import java.util.Collections;

public class DnlSegmentHandler implements JpegSegmentMetadataReader {
    @Override
    public void readJpegSegments(Iterable<byte[]> iterable, Metadata metadata, JpegSegmentType jpegSegmentType) {
        for (byte[] segment : iterable) {
            processDnlSegment(segment, metadata, jpegSegmentType);
        }
    }

    @Override
    public Iterable<JpegSegmentType> getSegmentTypes() {
        return Collections.singletonList(JpegSegmentType.DNL);
    }

    public void processDnlSegment(byte[] bytes, Metadata metadata, JpegSegmentType jpegSegmentType) {
        // The JPEG directory must already be in metadata, so this only has an effect after another
        // reader has added it.
        Directory directory = metadata.getFirstDirectoryOfType(JpegDirectory.class);
        if (directory == null) {
            Directory errorDirectory = new ErrorDirectory();
            metadata.addDirectory(errorDirectory);
            errorDirectory.addError("DNL segment found without SOFx - illegal JPEG format");
            return;
        }
        // Reading starts at the first byte of the segment, so the value taken is its first
        // unsigned 16-bit number.
        SequentialReader reader = new SequentialByteArrayReader(bytes);
        try {
            // Tag 1 is only filled from the DNL segment when it is missing or zero.
            Integer value = directory.getInteger(1);
            if (value == null || value.intValue() == 0) {
                directory.setInt(1, reader.getUInt16());
            }
        } catch (IOException e) {
            // A read failure is recorded on the directory instead of being thrown, and tag 1 stays
            // unchanged.
            directory.addError(e.getMessage());
        }
    }
}
