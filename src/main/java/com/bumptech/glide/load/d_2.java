package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Asks each ImageHeaderParser in turn for image type or orientation from a file descriptor, stream
 * or buffer.
 */
public final class d_2 {

  @RequiresApi(21)
  @NonNull
  public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> parsers,
                                              @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
                                              @NonNull final ArrayPool byteArrayPool) throws IOException {
    // Each parser reads through a fresh stream over the rewound descriptor. The finally rewinds
    // again, so the next parser or later reader starts from the beginning even if one throws.
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream stream = null;
            try {
              stream = new RecyclableBufferedInputStream(new FileInputStream(
                  parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
              return parser.getType(stream);
            } finally {
              if (stream != null) {
                try {
                  stream.close();
                } catch (IOException ignored) {
                }
              }
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  @NonNull
  public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers,
                                              @Nullable final InputStream is,
                                              @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // Null input gives UNKNOWN without asking any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Parsers share one stream through mark/reset. A stream without mark support is wrapped in a
    // pooled buffered stream.
    final InputStream bufferedStream =
        is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
    // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads past it may make
    // reset fail.
    final int temp = 5 * 1024 * 1024;
    bufferedStream.mark(temp);
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(bufferedStream);
            } finally {
              // Reset in finally, so every parser and the caller see the stream from the marked
              // start, even after an exception.
              bufferedStream.reset();
            }
          }
        });
  }

  @NonNull
  public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers,
                                              @Nullable final ByteBuffer byteBuffer)
      throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            return parser.getType(byteBuffer);
          }
        });
  }

  /**
   * The first result other than UNKNOWN wins, so list order sets priority. An empty list yields
   * UNKNOWN.
   */
  @NonNull
  public static ImageHeaderParser.ImageType g(
      @NonNull List<ImageHeaderParser> parsers,
      g_2 call)
      throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType result = call.a(parser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Orientation counterpart of d, with the same fresh stream per parser and rewind after each.
   */
  @RequiresApi(21)
  public static int a(@NonNull List<ImageHeaderParser> parsers,
                      @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
                      @NonNull final ArrayPool byteArrayPool) throws IOException {

    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(
              parcelFileDescriptorRewinder.rewindAndGet()
                  .getFileDescriptor()), byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          if (is != null) {
            try {
              is.close();
            } catch (IOException ignored) {
            }
          }
          parcelFileDescriptorRewinder.rewindAndGet();
        }
      }
    });
  }

  public static int b(@NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // -1 means no orientation here, both for null input and when no parser finds one.
    if (is == null) {
      return -1;
    }

    final InputStream bufferedStream =
        is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
    final int temp = 5 * 1024 * 1024;
    bufferedStream.mark(temp);
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(bufferedStream, byteArrayPool);
        } finally {
          // Same reset rule as e: each parser starts from the mark.
          bufferedStream.reset();
        }
      }
    });
  }

  /**
   * The first result other than -1 wins. An empty list or all parsers failing returns -1.
   */
  public static int c(@NonNull List<ImageHeaderParser> parsers,
      f_2 call) throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      final int result = call.a(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public interface g_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  public interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }
}
