package app.rpc.stub;

import com.google.common.base.Preconditions;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.Channel;

import java.util.concurrent.Executor;

/**
 * Base class for stubs that hold a channel and the call options used for their calls.
 */
public abstract class AbstractStub {

   private final Channel channel;
   private final CallOptions callOptions;

   protected AbstractStub(Channel channel, CallOptions callOptions) {
      // Both are required, so a null channel or null options fails here rather than when a call is
      // made.
      this.channel = Preconditions.checkNotNull(channel, "channel");
      this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
   }

   /**
    * Creates a stub of the concrete type for the given channel and call options.
    */
   protected abstract AbstractStub newStub(Channel channel, CallOptions callOptions);

   /**
    * Returns the call options used by this stub.
    */
   public final CallOptions getCallOptions() {
      return callOptions;
   }

   /**
    * Returns a new stub whose call options carry the given call credentials.
    */
   public final AbstractStub withCallCredentials(CallCredentials credentials) {
      // CallOptions are immutable, so this stub keeps its options and a new one comes back through
      // newStub.
      return newStub(channel, callOptions.withCallCredentials(credentials));
   }

   /**
    * Returns a new stub whose call options use the given executor.
    */
   public final AbstractStub withExecutor(Executor executor) {
      // As with the credentials, the executor goes into a new stub and this stub stays unchanged.
      return newStub(channel, callOptions.withExecutor(executor));
   }

   /**
    * Creates stubs for a channel and call options.
    */
   public interface StubFactory {
      AbstractStub create(Channel channel, CallOptions callOptions);
   }
}
