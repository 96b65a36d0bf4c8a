package pin;

import app.domain.ResultItem;

/**
 * The pin of a picked place on the map: the result it stands on, whether it is shown, and the wave
 * (pulse) marker drawn under it, when the map has made one.
 */
public final class ModelHolder {
    public ResultItem model;
    public boolean visible;
    public wave.WaveState wave;

    /** Puts the pin on the result; a null result leaves it without a place. */
    public void update(ResultItem result) {
        this.model = result;
    }
}
