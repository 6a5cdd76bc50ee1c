package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * b reports whether source is accepted under these options. a may return null instead of a
 * resource for the given width and height.
 */
public interface f_2<T, Z> {

  @Nullable
  Resource<Z> a(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;

  boolean b(@NonNull T source, @NonNull Options options) throws IOException;
}
