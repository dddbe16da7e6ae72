// The binder interface of LocationHelperService, through which the location service hands its
// notification over. It stands in the form the aidl tool generates from an .aidl file, which this
// build has no compiler for; the Stub serves the app's own process.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHelperService extends IInterface {
    void stopForegroundService(int notificationId) throws RemoteException;

    abstract class Stub extends Binder implements IHelperService {
        private static final String DESCRIPTOR = "unnamed.IHelperService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHelperService asInterface(IBinder binder) {
            return binder == null ? null : (IHelperService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
