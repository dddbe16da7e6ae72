// The callback LocationService pushes a walk's changes through (steps, altitude, duration,
// route). It stands in the form the aidl tool generates from an .aidl file, which this build has
// no compiler for; the Stub serves the app's own process.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationCallback extends IInterface {
    void onStepsChanged(int steps) throws RemoteException;

    void onAltitudeChanged(double altitude) throws RemoteException;

    void onDurationChanged(long duration) throws RemoteException;

    void onRouteChanged(String json) throws RemoteException;

    abstract class Stub extends Binder implements ILocationCallback {
        private static final String DESCRIPTOR = "unnamed.ILocationCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
