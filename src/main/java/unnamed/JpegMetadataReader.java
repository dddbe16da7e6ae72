package unnamed;

import com.drew.imaging.jpeg.JpegProcessingException;
import com.drew.imaging.jpeg.JpegSegmentType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides the ability to obtain a list of metadata directories from a {@link java.io.InputStream}
 * referencing a JPEG file.
 * <p>
 * <ul>
 * <li>To read metadata from an <code>InputStream</code>, obtain a <code>Metadata</code> instance using the
 * {@link #readMetadata(java.io.InputStream)} method.</li>
 * </ul>
 */
public abstract class JpegMetadataReader
{
    /**
     * Obtains all metadata from a JPEG formatted <code>InputStream</code> into an instance of <code>Metadata</code>.
     *
     * @param jpegInputStream a <code>java.io.InputStream</code> from which the metadata shall be read.
     * @return the populated <code>Metadata</code> object.
     */
    public static Metadata readMetadata(InputStream jpegInputStream) throws JpegProcessingException, IOException {
        return readMetadataWith(jpegInputStream, null);
    }
    
    public static Metadata readMetadataWith(InputStream jpegInputStream, Iterable<? extends SegmentHandler> handlers) throws JpegProcessingException, IOException {
        Metadata metadata = new Metadata();
        readSegments(metadata, jpegInputStream, handlers);
        return metadata;
    }
    
    public static void readSegments(Metadata metadata, InputStream inputStream, Iterable<? extends SegmentHandler> handlers) throws JpegProcessingException, IOException {
        // A null handler list means the shared default handlers.
        if (handlers == null) {
            handlers = defaultHandlers;
        }
        // The parser is given the union of all handlers' segment types, so only those segments are
        // read from the stream.
        Set<JpegSegmentType> allSegType = new HashSet<>();
        for (SegmentHandler handler : handlers) {
            for (JpegSegmentType type : (Iterable<JpegSegmentType>) handler.getSegmentTypes()) {
                allSegType.add(type);
            }
        }
        RandomAccessStream reader = new RandomAccessStream(inputStream);
        SegmentMap segmentMap = JpegSegmentParser.readSegments(reader, allSegType);
        processSegments(metadata, handlers, segmentMap);
    }
    
    public static void processSegments(Metadata metadata, Iterable<? extends SegmentHandler> handlers, SegmentMap segmentMap) {
        // Handlers run in list order, each called once per segment type it declares. A type
        // declared by two handlers reaches both.
        for (SegmentHandler handler : handlers) {
            for (JpegSegmentType type : (Iterable<JpegSegmentType>) handler.getSegmentTypes()) {
                handler.readJpegSegments(segmentMap.getSegments(type), metadata, type);
            }
        }
    }
    
    /**
     * Fixed-size list built once; the same handler instances serve every call.
     */
    public static final Iterable<? extends SegmentHandler> defaultHandlers = Arrays.asList(
            new ExifSegmentReader(),
            new IccSegmentReader(),
            new PhotoshopSegmentReader(),
            new XmpSegmentReader(),
            new JfifSegmentReader(),
            new JfxxSegmentReader(),
            new IptcSegmentReader(),
            new AdobeSegmentReader(),
            new DuckySegmentReader(),
            new ComponentSegmentReader(),
            new ThumbnailSegmentReader(),
            new com.drew.metadata.jpeg.a(),
            new DnlSegmentHandler());
}
