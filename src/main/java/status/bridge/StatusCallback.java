package status.bridge;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Binder interface that receives a Status on success or on failure.
 */
public interface StatusCallback extends IInterface {
    void onSuccessStatus(Status status);

    void onFailureStatus(Status status);
}
