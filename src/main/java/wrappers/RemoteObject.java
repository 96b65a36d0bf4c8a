package wrappers;

import android.os.IInterface;

/** An object that came back from a remote call as a binder; ObjectWrapper.unwrap gives the object. */
public interface RemoteObject extends IInterface {
}
