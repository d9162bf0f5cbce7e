package transport.buffer;

import app.io.c_2;

import io.grpc.internal.WritableBuffer;

/**
 * Writes into c_2 while tracking two counters: bytes written and remaining capacity.
 */
class GrowableBufferWriter implements WritableBuffer {

    private final c_2 buffer;
    private int readBytes;
    private int writableBytes;

    GrowableBufferWriter(c_2 buffer, int maxCapacity) {
        this.buffer = buffer;
        this.writableBytes = maxCapacity;
    }

    @Override
    public void a() {

    }

    @Override
    public int b() {
        return readBytes;
    }

    @Override
    public int c() {
        return writableBytes;
    }

    @Override
    public void write(byte b) {
        buffer.writeByte(b);
        // Both counters move by the same amount on every write, so their sum always stays at
        // maxCapacity.
        writableBytes--;
        readBytes++;
    }

    c_2 getBuffer() {
        return buffer;
    }

    @Override
    public void write(byte[] src, int srcIndex, int length) {
        buffer.q0(src, srcIndex, length);
        writableBytes -= length;
        readBytes += length;
    }
}
