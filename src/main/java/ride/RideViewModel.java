package ride;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The ride screen's model: the ride state that its observers follow. */
public class RideViewModel extends ViewModel {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
