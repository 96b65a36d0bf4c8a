package elements;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import controls.PickerControl;

import formats.DateFormats;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import utils.Pair;

/**
 * A time picker: its value is the picked time in milliseconds; bounds hold the allowed range (a
 * pair of from and to times) and interval the step in minutes between the times offered. On a
 * RecyclerView the times offered are its rows (date and time), the picked one activated; a tap on
 * a row picks its time.
 */
public class TimePickerElement extends PickerControl {
    public final Property<Pair> bounds = new Property<>(this, null);
    public final Property<Integer> interval = new Property<>(this, 1);
    private final TimeAdapter adapter = new TimeAdapter();

    public TimePickerElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Keeps a picked time inside the bounds before it is taken. */
    @Override
    public void pick(Object value) {
        Pair range = bounds.get();
        if (range != null && value instanceof Long) {
            long time = (Long) value;
            if (range.first instanceof Long && time < (Long) range.first) {
                time = (Long) range.first;
            }
            if (range.second instanceof Long && time > (Long) range.second) {
                time = (Long) range.second;
            }
            value = time;
        }
        super.pick(value);
    }

    /** The time of the row at the position: the range's start and the steps after it. */
    public long timeAt(int position) {
        return (Long) bounds.get().first + position * TimeUnit.MINUTES.toMillis(interval.get());
    }

    @Override
    protected void onBind(android.view.View view) {
        ListElement.attach(view, adapter);
    }

    @Override
    public void unbind() {
        ListElement.attach(view, null);
        super.unbind();
    }

    @Override
    public void render() {
        super.render();
        adapter.notifyDataSetChanged();
        Pair range = bounds.get();
        if (view instanceof RecyclerView && range != null && range.first instanceof Long && getValue() instanceof Long) {
            long step = TimeUnit.MINUTES.toMillis(interval.get());
            int position = (int) (((Long) getValue() - (Long) range.first) / step);
            if (position >= 0 && position < adapter.getItemCount()) {
                ((RecyclerView) view).scrollToPosition(position);
            }
        }
    }

    private final class TimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            long time = timeAt(position);
            DateFormats formats = new DateFormats(holder.itemView.getContext());
            ((TextView) holder.itemView).setText(formats.dateFormat.format(time) + " " + formats.timeFormat.format(time));
            boolean picked = Long.valueOf(time).equals(getValue());
            holder.itemView.setActivated(picked);
            holder.itemView.setBackgroundColor(picked ? 0xFFDDDDDD : 0);
            holder.itemView.setOnClickListener(v -> pick(timeAt(holder.getBindingAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            Pair range = bounds.get();
            if (range == null || !(range.first instanceof Long) || !(range.second instanceof Long)) {
                return 0;
            }
            long step = TimeUnit.MINUTES.toMillis(interval.get());
            return (int) (((Long) range.second - (Long) range.first) / step) + 1;
        }
    }
}
