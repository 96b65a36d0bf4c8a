/*
 * Plain mutable holder for an aspect mode, ratio, width and height.
 */
package app.pipeline;

import android.util.Rational;

public final class AspectInfo {
  public int mode;
  public Rational ratio;
  public int width;
  public int height;
}
