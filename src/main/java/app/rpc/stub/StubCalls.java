/*
 * Static settings for stub calls: a flag read once at class load from an environment variable, a
 * call-option key naming the stub type, and the three stub kinds.
 */
package app.rpc.stub;

import com.google.common.base.Strings;

import io.grpc.CallOptions;

import java.util.logging.Logger;

public abstract class StubCalls {
   private static final Logger logger = Logger.getLogger(StubCalls.class.getName());

   /**
    * True only when the variable is set, non-empty and equal to true ignoring case; unset or any
    * other value gives false.
    */
   static boolean rejectRunnable = !Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE")) &&
           Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
   static final CallOptions.Key
           internalStubTypeKey = CallOptions.Key.create("internal-stub-type");

   enum StubType {
      BLOCKING,
      FUTURE,
      ASYNC
   }
}
