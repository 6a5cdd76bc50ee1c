package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderParserTest {
    private final List<ImageHeaderParser> parsers = List.of(new DefaultImageHeaderParser());
    private final LruArrayPool pool = new LruArrayPool();

    private static byte[] jpegWithOrientation(int orientation) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34});
        out.write("Exif\0\0".getBytes("ISO-8859-1"));
        // TIFF header (big endian), IFD at 8 with one entry: tag 0x0112 SHORT count 1.
        out.write(new byte[] {'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1,
            0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0});
        out.write(new byte[] {(byte) 0xFF, (byte) 0xD9});
        return out.toByteArray();
    }

    @Test
    public void readsTypeOfPngAndJpeg() throws IOException {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 13,
            'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0};
        assertEquals(ImageHeaderParser.ImageType.PNG_A,
                d_2.e(parsers, new ByteArrayInputStream(png), pool));
        assertEquals(ImageHeaderParser.ImageType.JPEG,
                d_2.e(parsers, new ByteArrayInputStream(jpegWithOrientation(6)), pool));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, d_2.e(parsers, null, pool));
    }

    @Test
    public void readsJpegOrientationAndMissingInput() throws IOException {
        assertEquals(6, d_2.b(parsers, new ByteArrayInputStream(jpegWithOrientation(6)), pool));
        assertEquals(-1, d_2.b(parsers, null, pool));
    }
}
