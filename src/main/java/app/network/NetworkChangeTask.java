package app.network;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.s9_2;

/**
 * Reads the receiver's fields only when run, so it reports the state at execution time, not at
 * construction.
 */
public final class NetworkChangeTask implements Runnable {
  public final NetworkStateReceiver receiver;

  public NetworkChangeTask(NetworkStateReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void run() {
    // Forwards the receiver's current state to its listener, if one is attached
    s9_2 networkStateListener = receiver.b;
    if (networkStateListener != null) {
      networkStateListener.a(receiver.c);
    }
  }
}
