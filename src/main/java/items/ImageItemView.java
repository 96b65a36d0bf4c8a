package items;

import android.view.View;
import android.widget.ImageView;

import app.presentation.screens.FieldState;
import app.presentation.screens.ItemHolder;

import views.ItemViewHolder;

/**
 * An image row of the documents form: its label, the hint under it, and the document's image
 * (state).
 */
public final class ImageItemView extends ItemHolder {
    /** Shows a field's state: the document's image, or the empty placeholder; a hidden field shows neither. */
    public static final class ImageState {
        public final ImageView image;
        public final View placeholder;

        public ImageState(ImageView image, View placeholder) {
            this.image = image;
            this.placeholder = placeholder;
        }

        public void setValue(FieldState state) {
            boolean hasImage = state.state == FieldState.IMAGE;
            image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            image.setImageURI(hasImage ? state.image.uri : null);
            placeholder.setVisibility(state.state == FieldState.EMPTY ? View.VISIBLE : View.GONE);
        }
    }

    public final ItemViewHolder label;
    public final ItemViewHolder hint;
    public final ImageState state;

    public ImageItemView(View itemView, ItemViewHolder label, ItemViewHolder hint, ImageState state) {
        super(itemView);
        this.label = label;
        this.hint = hint;
        this.state = state;
    }
}
