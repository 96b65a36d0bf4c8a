/*
 * Holds a fixed lookup table from single-bit flag values to other integer values, built once as a
 * read-only Kotlin map.
 */
package app.core;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class IntPairMap {

  /**
   * Keys are the powers of two from 1 to 256; get() returns null for any other key.
   */
  public static final Map<Integer, Integer> flagMap =
      MapsKt.mapOf(
          new Pair<>(1, 1),
          new Pair<>(2, 3),
          new Pair<>(4, 2),
          new Pair<>(8, 8194),
          new Pair<>(16, 33),
          new Pair<>(32, 4096),
          new Pair<>(64, 16384),
          new Pair<>(128, 8192),
          new Pair<>(256, 524288)
      );

}
