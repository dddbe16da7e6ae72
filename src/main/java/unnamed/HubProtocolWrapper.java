/*
 * HubProtocol for SignalR that passes name, version, message parsing and message writing straight
 * to the wrapped protocol. Any call on a null delegate throws NullPointerException.
 */
package unnamed;

import com.microsoft.signalr.HubMessage;
import com.microsoft.signalr.HubProtocol;
import com.microsoft.signalr.InvocationBinder;

import java.nio.ByteBuffer;
import java.util.List;

public final class HubProtocolWrapper
  implements HubProtocol
{
  public final HubProtocol delegate;

  public HubProtocolWrapper(HubProtocol delegate)
  {
    this.delegate = delegate;
  }

  public String getName()
  {
    return this.delegate.getName();
  }

  public int getVersion()
  {
    return this.delegate.getVersion();
  }

  public List parseMessages(ByteBuffer byteBuffer, InvocationBinder binder)
  {
    return this.delegate.parseMessages(byteBuffer, binder);
  }

  public ByteBuffer writeMessage(HubMessage message)
  {
    return this.delegate.writeMessage(message);
  }
}
