/*
 * Builds a coroutine channel from a capacity code, an overflow policy and an optional callback for
 * undelivered elements. With SUSPEND the result is mostly a BufferedChannel, and with any other
 * policy mostly a ConflatedBufferedChannel. The -1 and Integer.MAX_VALUE codes are the exceptions.
 * createChannelDefault first overwrites the arguments whose bits are set in mask and then
 * delegates to createChannel.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFactory {
   public static final Channel createChannel(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement) {
      switch (capacity) {
         // With SUSPEND, -2 takes the library's default capacity. Any other policy gets a one-slot
         // conflated buffer using that policy.
         case -2:
            return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), onUndeliveredElement)
                    : new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
         // With SUSPEND, -1 becomes a one-slot DROP_OLDEST buffer. Any other policy is rejected
         // through ArgumentChecks.fail.
         case -1:
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
               return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            } else {
               ArgumentChecks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
               return null;
            }
         // With SUSPEND, 0 gives a zero-capacity BufferedChannel. Any other policy is raised to a
         // one-slot conflated buffer.
         case 0:
            return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(0, onUndeliveredElement)
                    : new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
      }
      // For Integer.MAX_VALUE the overflow policy is ignored and a BufferedChannel is always
      // returned.
      if (capacity == Integer.MAX_VALUE) {
         return new BufferedChannel(Integer.MAX_VALUE, onUndeliveredElement);
      } else {
         return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(capacity, onUndeliveredElement)
                 : new ConflatedBufferedChannel(capacity, onBufferOverflow, onUndeliveredElement);
      }
   }

   public static Channel createChannelDefault(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int mask, Object marker) {
      // Example: mask 5 sets capacity to 0 and the callback to null, but keeps the given overflow
      // policy.
      if ((mask & 1) != 0) {
         capacity = 0;
      }

      if ((mask & 2) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }

      if ((mask & 4) != 0) {
         onUndeliveredElement = null;
      }

      return createChannel(capacity, onBufferOverflow, onUndeliveredElement);
   }
}
