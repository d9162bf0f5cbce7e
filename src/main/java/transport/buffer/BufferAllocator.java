package transport.buffer;

import okio.Buffer;

import io.grpc.internal.WritableBuffer;
import io.grpc.internal.WritableBufferAllocator;

class BufferAllocator implements WritableBufferAllocator {

    @Override
    public WritableBuffer allocate(int maxLength) {
        final int length = 4096;
        final int maxSize = 1048576;

        // Clamps the request to 4096..1048576 bytes. For example, 100 gives 4096 and 2000000 gives
        // 1048576.
        int nbLength = Math.max(length, (Math.min(maxSize, maxLength)));

        return new GrowableBufferWriter(new Buffer(), nbLength);
    }
}
