package renderers;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remotecalls.RemoteCaller;
import wrapper.WrappedObject;

/**
 * Stand-in for the Google Maps SDK's bitmap descriptor factory proxy (the code uses it under this
 * name), answering in process. Code 6 (from a bitmap) replies with the bitmap, wrapped for the map.
 */
public final class RendererDelegateStub extends RemoteCaller implements RendererDelegate {
    @Override
    public Parcel transact(Parcel data, int code) throws RemoteException {
        try {
            data.setDataPosition(0);
            if (code != 6) {
                throw new RemoteException("Unknown bitmap descriptor call " + code);
            }
            IBinder image = data.readStrongBinder();
            Parcel reply = Parcel.obtain();
            reply.writeStrongBinder(new WrappedObject(image instanceof WrappedObject ? ((WrappedObject) image).value : null));
            reply.setDataPosition(0);
            return reply;
        } finally {
            data.recycle();
        }
    }
}
