/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first answer that is not the unknown value. Both methods wrap a stream that cannot mark in a
 * RecyclableBufferedInputStream backed by the array pool. They mark it once and reset after every
 * parser, so each parser reads from the same starting position.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class a_2 {

  // Returns the first orientation a parser recognizes, or -1 when none does.
  public static int a(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields -1 without asking any parser.
    if (is == null) {
      return -1;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // 5 * 1024 * 1024 = 5,242,880 bytes; if a parser reads past this limit, reset may no longer be
    // able to return to the mark.
    int largestMarkSize = 5 * 1024 * 1024;
    is.mark(largestMarkSize);
    for (ImageHeaderParser parser : parsers) {
      int result;
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        // Resetting in finally returns the stream to the mark even when the parser throws or reads
        // only part of the header.
        is.reset();
      }
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType b(
      List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    int largestMarkSize = 5 * 1024 * 1024;
    is.mark(largestMarkSize);
    for (ImageHeaderParser parser : parsers) {
      ImageHeaderParser.ImageType result;
      try {
        result = parser.getType(is);
      } finally {
        is.reset();
      }
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
