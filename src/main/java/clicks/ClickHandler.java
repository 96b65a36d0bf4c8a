package clicks;

import android.view.View;

import java.util.function.Consumer;

/** A click listener that hands each click's view to the consumer. */
public final class ClickHandler implements View.OnClickListener {
    private final Consumer<Object> consumer;

    public ClickHandler(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View view) {
        consumer.accept(view);
    }
}
