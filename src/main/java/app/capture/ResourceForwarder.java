/*
 * One forwarder is created per captureFrame call and bound to that call's channel. invoke casts
 * its argument to OddsResult and sends it into the channel.
 */
package app.capture;

import kotlin.Unit;

import app.common.ResultChannel;
import app.sharing.OddsResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Forwards the resource produced by the generation to the returned channel.
final class ResourceForwarder extends Lambda implements Function1 {
    /**
     * Fixed at construction, so each result reaches the channel that the creating captureFrame
     * call returned.
     */
    final ResultChannel channel;

    ResourceForwarder(ResultChannel channel) {
        super(1);
        this.channel = channel;
    }

    public final void forwardResource(OddsResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        channel.send(it);
    }

    @Override
    public Object invoke(Object obj) {
        this.forwardResource((OddsResult) obj);
        return Unit.INSTANCE;
    }
}
