/*
 * Allocates gRPC write buffers backed by a fresh okio Buffer, with maxLength clamped to
 * 4096–1048576: asking 100 gives 4096, and asking 2000000 gives 1048576.
 */
package transport.buffer;

import okio.Buffer;

import io.grpc.internal.WritableBuffer;
import io.grpc.internal.WritableBufferAllocator;

class BufferAllocator implements WritableBufferAllocator {

    @Override
    public WritableBuffer allocate(int maxLength) {
        final int minSize = 4096;
        final int maxSize = 1048576;

        int capacity = Math.max(minSize, (Math.min(maxSize, maxLength)));

        return new GrowableBufferWriter(new Buffer(), capacity);
    }
}
