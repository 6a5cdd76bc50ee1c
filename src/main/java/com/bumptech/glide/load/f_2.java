package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import options.LoadOptions;
import resource.FileResource;

/**
 * b reports whether source is accepted under these options. a may return null instead of a
 * resource for the given width and height.
 */
public interface f_2<T, Z> {

  @Nullable
  FileResource<Z> a(@NonNull T source, int width, int height, @NonNull LoadOptions options)
      throws IOException;

  boolean b(@NonNull T source, @NonNull LoadOptions options) throws IOException;
}
