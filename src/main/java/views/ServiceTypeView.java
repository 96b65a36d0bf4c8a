package views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Function;

import app.screen.BaseScreenModel;
import app.state.TextState;
import app.state.ViewState;
import binding.BindableView;

/** The views of one service type item of the order screen. */
public final class ServiceTypeView implements BindableView {
    public final ViewState selectionMark;
    public final TextState title;
    public final ViewState unavailableLabel;
    public final PriceLabel price;
    public final TextState limitLabel;
    public final Image highDemandBadge;
    public final Image image;
    public final TextState etaLabel;

    public ServiceTypeView(ViewState selectionMark, TextState title, ViewState unavailableLabel, PriceLabel price,
            TextState limitLabel, Image highDemandBadge, Image image, TextState etaLabel) {
        this.selectionMark = selectionMark;
        this.title = title;
        this.unavailableLabel = unavailableLabel;
        this.price = price;
        this.limitLabel = limitLabel;
        this.highDemandBadge = highDemandBadge;
        this.image = image;
        this.etaLabel = etaLabel;
    }

    /** A price text that can show as an error (the view's activated state picks the error colour). */
    public static final class PriceLabel extends TextState {
        private ui.TextState state = ui.TextState.NORMAL;

        public PriceLabel(BaseScreenModel model, Function mapper) {
            super(model, mapper);
        }

        public void setState(ui.TextState state) {
            this.state = state;
            render();
        }

        @Override
        protected void render() {
            super.render();
            if (view instanceof TextView textView) {
                textView.setActivated(state == ui.TextState.ERROR);
            }
        }
    }

    /** An image given as a Drawable, a Bitmap or a drawable resource id; the placeholder shows while it is null. */
    public static final class Image extends ViewState {
        private Object image;
        private Object placeholder;

        public Image(BaseScreenModel model, Function mapper) {
            super(model, mapper);
        }

        public void setImage(Object image) {
            this.image = image;
            render();
        }

        public void setPlaceholder(Object placeholder) {
            this.placeholder = placeholder;
            render();
        }

        @Override
        protected void render() {
            super.render();
            if (view instanceof ImageView imageView) {
                Object shown = image != null ? image : placeholder;
                if (shown instanceof Drawable drawable) {
                    imageView.setImageDrawable(drawable);
                } else if (shown instanceof Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                } else if (shown instanceof Integer res) {
                    imageView.setImageResource(res);
                } else {
                    imageView.setImageDrawable(null);
                }
            }
        }
    }
}
