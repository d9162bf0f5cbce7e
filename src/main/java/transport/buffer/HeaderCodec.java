/*
 * Converts okhttp-framed header pairs into gRPC Metadata. pairsToBytes gathers the names and
 * values as byte arrays and passes them through TransportFrameUtil.toRawSerializedHeaders, and
 * InternalMetadata.newMetadata wraps the result. Both public methods produce the same result.
 */
package transport.buffer;

import io.grpc.InternalMetadata;
import io.grpc.Metadata;

import io.grpc.okhttp.internal.framed.Header;

import io.grpc.internal.TransportFrameUtil;

import java.util.List;
import java.util.logging.Logger;

abstract class HeaderCodec {

    private static final Logger logger = Logger.getLogger(
            HeaderCodec.class.getName());

    public static Metadata toMetadata(List<Header> input) {
        return InternalMetadata.newMetadata(pairsToBytes(input));
    }

    // Flattens each pair into two consecutive entries: key bytes, then value bytes.
    private static byte[][] pairsToBytes(List<Header> input) {
        // Sized at twice the header count, so 3 headers give 6 slots, filled at indices 0 to 5.
        byte[][] result = new byte[input.size() * 2][];
        int index = 0;
        for (Header pair : input) {
            result[index++] = pair.name.toByteArray();
            result[index++] = pair.value.toByteArray();
        }

        return TransportFrameUtil.toRawSerializedHeaders(result);
    }

    public static Metadata toMetadataAlias(List<Header> input) {
        return InternalMetadata.newMetadata(pairsToBytes(input));
    }
}
