// The binder interface of the walk recording service (LocationService): pause, callbacks,
// markers, liveness check. It stands in the form the aidl tool generates from an .aidl file, which
// this build has no compiler for; the Stub serves clients in the app's own process, where
// asInterface hands back the service's binder object itself.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationService extends IInterface {
    void setPaused(boolean paused) throws RemoteException;

    void registerCallback(ILocationCallback callback) throws RemoteException;

    void unregisterCallback(ILocationCallback callback) throws RemoteException;

    void addMarker(String json) throws RemoteException;

    void ping() throws RemoteException;

    abstract class Stub extends Binder implements ILocationService {
        private static final String DESCRIPTOR = "unnamed.ILocationService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILocationService asInterface(IBinder binder) {
            return binder == null ? null : (ILocationService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
