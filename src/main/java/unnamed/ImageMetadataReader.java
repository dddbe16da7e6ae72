/*
 * Reads image and media metadata from a stream in four steps. The stream is buffered if needed,
 * FileTypeDetector determines its type, and the reader for that type parses it. A directory
 * recording the detected type is then added to the result. readMetadata passes a limit of -1,
 * while readMetadataWithLimit lets the caller set the byte cap. Only the TIFF-family branch uses
 * that cap.
 */
package unnamed;

import com.drew.imaging.FileType;
import com.drew.imaging.ImageProcessingException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ImageMetadataReader {

    public static Metadata readMetadata(InputStream inputStream) throws ImageProcessingException, IOException {
        // The -1 limit is passed through unchanged and is consumed only by the TIFF-family branch
        // of readByType.
        return readMetadataWithLimit(inputStream, -1L);
    }

    public static Metadata readMetadataWithLimit(InputStream inputStream, long maxBytesToExamine) throws ImageProcessingException, IOException {
        BufferedInputStream bufferedStream;
        // Only unbuffered streams are wrapped. Detection and parsing then read the same buffered
        // stream one after the other.
        if(inputStream instanceof BufferedInputStream) {
            bufferedStream = (BufferedInputStream)inputStream;
        }
        else {
            bufferedStream = new BufferedInputStream(inputStream);
        }

        FileType fileType = FileTypeDetector.detectFileType(bufferedStream);
        Metadata metadata = ImageMetadataReader.readByType(bufferedStream, maxBytesToExamine, fileType);
        // The file-type directory is added to whatever the format reader returned, including the
        // empty Metadata from the default branch.
        metadata.addDirectory(new FileTypeDirectoryHandler(fileType));
        return metadata;
    }

    /**
     * Dispatches on an already known type. Calling it directly skips detection, and the caller
     * must then supply a stream that suits that type.
     */
    public static Metadata readByType(InputStream inputStream, long maxBytesToExamine, FileType fileType) throws ImageProcessingException, IOException {
        switch(fileType) {
            case Jpeg: {
                return JpegMetadataReader.readMetadata(inputStream);
            }
            case Tiff:
            case Arw:
            case Cr2:
            case Nef:
            case Orf:
            case Rw2: {
                // TIFF and the raw formats listed above share one TIFF parser over a random-access
                // reader. This is the only branch that receives maxBytesToExamine, together with
                // 2048.
                return TiffMetadataReader.readMetadata(new RandomAccessStreamReader(inputStream, 2048, maxBytesToExamine));
            }
            case Psd: {
                return PsdMetadataReader.readMetadata(inputStream);
            }
            case Png: {
                return PngMetadataReader.readMetadata(inputStream);
            }
            case Bmp: {
                return BmpMetadataReader.readMetadata(inputStream);
            }
            case Gif: {
                return GifMetadataReader.readMetadata(inputStream);
            }
            case Ico: {
                return IcoMetadataReader.readMetadata(inputStream);
            }
            case Pcx: {
                return PcxMetadataReader.readMetadata(inputStream);
            }
            case WebP: {
                return WebPMetadataReader.readMetadata(inputStream);
            }
            case Raf: {
                return RafMetadataReader.readMetadata(inputStream);
            }
            case Avi: {
                return AviMetadataReader.readMetadata(inputStream);
            }
            case Wav: {
                return WavMetadataReader.readMetadata(inputStream);
            }
            case QuickTime: {
                return QuickTimeMetadataReader.readMetadata(inputStream);
            }
            case Mp4: {
                return Mp4MetadataReader.readMetadata(inputStream);
            }
            case Mp3: {
                return Mp3MetadataReader.readMetadata(inputStream);
            }
            case Eps: {
                return EpsMetadataReader.readMetadata(inputStream);
            }
            case Heif: {
                return HeifMetadataReader.readMetadata(inputStream);
            }
            // Unknown is an error. Types with no case here fall to default and return empty
            // metadata instead of throwing.
            case Unknown: {
                throw new ImageProcessingException("File format could not be determined");
            }
            default: {
                return new Metadata();
            }
        }
    }
}
