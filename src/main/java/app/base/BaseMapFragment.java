package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.GoogleMap;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import map.MapCallback;

/**
 * The fragment that hosts a screen's map: keeps the callbacks waiting for the map (run at once
 * when the map is already there), the image view shown over the map, and the actions run on each
 * layout of its view.
 */
public class BaseMapFragment extends Fragment {
    private final List<MapCallback> callbacks = new ArrayList<>();
    private final List<Consumer<View>> layoutActions = new ArrayList<>();
    private GoogleMap map;
    private ImageView imageView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            for (Consumer<View> action : new ArrayList<>(layoutActions)) {
                action.accept(v);
            }
        });
        // The map (the Maps SDK's stand-in here) is ready once the fragment's view is made.
        if (map == null) {
            onMapReady(new GoogleMap());
        }
    }

    /** Runs the callback with the map: now if the map is ready, else when it becomes ready. */
    public void addMapCallback(MapCallback callback) {
        if (map != null) {
            callback.onMapReady(map);
        } else {
            callbacks.add(callback);
        }
    }

    /** Called when the map is ready: runs the waiting callbacks. */
    public void onMapReady(GoogleMap map) {
        this.map = map;
        List<MapCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (MapCallback callback : waiting) {
            callback.onMapReady(map);
        }
    }

    /** Binds the image view drawn over the map (like the pick-up pin). */
    public void bindImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Sets the image view that marks the map's target point (like the pin's target). */
    public void setTargetView(ImageView targetView) {
        bindImageView(targetView);
    }

    /** Adds an action run with the fragment's view on each of its layouts. */
    public void addLayoutAction(Consumer<View> action) {
        layoutActions.add(action);
    }
}
