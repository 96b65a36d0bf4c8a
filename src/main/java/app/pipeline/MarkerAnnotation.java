/*
 * Declares a member-less annotation kept only in source.
 */
package app.pipeline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MarkerAnnotation {
}
