/*
 * Section holder that only keeps a reference to one ImageView, set at construction.
 */
package app.passenger.ui;

import android.widget.ImageView;

import section.SectionHolder;

public final class ImageViewHolder implements SectionHolder {
	public final ImageView imageView;

	public ImageViewHolder(ImageView imageView) {
		this.imageView = imageView;
	}
}
