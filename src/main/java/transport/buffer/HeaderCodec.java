package transport.buffer;

import e9.l0_2;
import e9.x0_2;

import i9.d_2;

import io.grpc.internal.l2_2;

import java.util.List;
import java.util.logging.Logger;

abstract class HeaderCodec {

    private static final Logger logger = Logger.getLogger(
            HeaderCodec.class.getName());

    public static x0_2 toMetadata(List<d_2> input) {
        return l0_2.c(pairsToBytes(input));
    }

    // Flattens each pair into two consecutive entries: key bytes, then value bytes.
    private static byte[][] pairsToBytes(List<d_2> input) {
        // Two slots per pair, so an empty list gives an empty array.
        byte[][] result = new byte[input.size() * 2][];
        int index = 0;
        for (d_2 pair : input) {
            result[index++] = pair.a.u();
            result[index++] = pair.b.u();
        }

        return l2_2.e(result);
    }

    /**
     * Returns the same thing as toMetadata for the same input.
     */
    public static x0_2 toMetadataAlias(List<d_2> input) {
        return l0_2.c(pairsToBytes(input));
    }
}
