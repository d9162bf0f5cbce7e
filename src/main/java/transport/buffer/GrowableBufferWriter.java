/*
 * Implements gRPC's WritableBuffer over an okio Buffer. The capacity chosen by BufferAllocator
 * becomes the starting writable count, and getBuffer hands the Buffer to this package.
 */
package transport.buffer;

import okio.Buffer;

import io.grpc.internal.WritableBuffer;

/**
 * Writes into a Buffer while tracking two counters: bytes written and remaining capacity.
 */
class GrowableBufferWriter implements WritableBuffer {

    private final Buffer buffer;
    private int readBytes;
    private int writableBytes;

    GrowableBufferWriter(Buffer buffer, int maxCapacity) {
        this.buffer = buffer;
        this.writableBytes = maxCapacity;
    }

    @Override
    public void release() {

    }

    @Override
    public int readableBytes() {
        return readBytes;
    }

    @Override
    public int writableBytes() {
        return writableBytes;
    }

    /**
     * Both write methods move the counters in step. For example, writing 10 bytes against a
     * capacity of 4096 leaves writableBytes at 4086 and readableBytes at 10.
     */
    @Override
    public void write(byte b) {
        buffer.writeByte(b);
        writableBytes--;
        readBytes++;
    }

    Buffer getBuffer() {
        return buffer;
    }

    @Override
    public void write(byte[] src, int srcIndex, int length) {
        buffer.write(src, srcIndex, length);
        writableBytes -= length;
        readBytes += length;
    }
}
