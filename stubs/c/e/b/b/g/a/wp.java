package c.e.b.b.g.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's loaded ad: destroy ({@code h}), pause ({@code k}) and resume
 * ({@code o}) have nothing to stop or start here.
 */
public class wp {
    public void h() throws RemoteException {
    }

    public void k() throws RemoteException {
    }

    public void o() throws RemoteException {
    }
}
