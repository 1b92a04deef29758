/*
 * Incremental 128-bit hash over byte input. zzd feeds bytes, staging them in a little-endian
 * buffer; processBlock mixes each complete 16-byte block into two 64-bit state words and adds to
 * length. zzf then mixes in the 1 to 15 leftover bytes and folds in the total length. It scrambles
 * both words and returns them as a 16-byte HashCode128. Because zzf overwrites the state, the call
 * order is zzd any number of times, then zzf once.
 */
package com.google.android.gms.internal.fido;

import com.google.protobuf.ExtensionLite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import okio.Buffer$$ExternalSyntheticBUOutline1;

public final class StreamingHasher128 extends ExtensionLite {
    // Holds pending input until a full 16-byte block is available
    public final ByteBuffer buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
    public long state1 = 0L;
    public long state2 = 0L;
    public int length = 0;

    public final void flushBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        // flip switches the buffer to reading the staged bytes. compact moves any leftover bytes
        // to the front and returns to writing mode, so later writes continue after them.
        byteBuffer.flip();
        while (byteBuffer.remaining() >= 16) {
            processBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    public final void processBlock(ByteBuffer byteBuffer) {
        long h1 = this.state1;
        // Reads the next 8 bytes as a little-endian long, scrambles it with multiply and rotate,
        // xors it into the first word, then rotates again.
        long rotateLeft = Long.rotateLeft((5545529020109919103L * Long.rotateLeft(byteBuffer.getLong() * -8663945395140668459L, 31)) ^ h1, 27);
        long h2 = this.state2;
        long sum1 = rotateLeft + h2;
        // sum1 + (sum1 << 2) equals sum1 * 5.
        long timesFive1 = sum1 + (sum1 << 2);
        long newState1 = timesFive1 + 1390208809;
        this.state1 = newState1;
        // The second 8 bytes are mixed the same way with the constants swapped and a different
        // rotation. They use the updated state1, so the two halves of a block depend on each
        // other.
        long rotateLeft2 = Long.rotateLeft((-8663945395140668459L * Long.rotateLeft(byteBuffer.getLong() * 5545529020109919103L, 33)) ^ h2, 31);
        long sum2 = newState1 + rotateLeft2;
        long timesFive2 = sum2 + (sum2 << 2);
        long newState2 = timesFive2 + 944331445;
        this.state2 = newState2;
        this.length += 16;
    }

    @Override
    public final ExtensionLite zzd(int i, byte[] bArr) {
        // Only the first i bytes of bArr are hashed.
        ByteBuffer input = ByteBuffer.wrap(bArr, 0, i).order(ByteOrder.LITTLE_ENDIAN);
        if (input.remaining() <= this.buffer.remaining()) {
            this.buffer.put(input);
            // Full blocks are flushed once fewer than 8 bytes of space remain; fewer than 16
            // staged bytes simply stay in the buffer.
            if (this.buffer.remaining() < 8) {
                flushBuffer();
            }
        } else {
            int position = this.buffer.position();
            // Tops the staged bytes up to exactly 16 so flushBuffer consumes one whole block; for
            // example, 5 staged bytes take 11 from the input.
            for (int i2 = 0; i2 < 16 - position; i2++) {
                this.buffer.put(input.get());
            }
            flushBuffer();
            // Remaining whole blocks are hashed straight from the input without copying, and the 0
            // to 15 tail bytes are staged.
            while (input.remaining() >= 16) {
                processBlock(input);
            }
            this.buffer.put(input);
        }
        return this;
    }

    @Override
    public final HashCode128 zzf() {
        flushBuffer();
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.flip();
        // flushBuffer has consumed every full block, so 0 to 15 bytes remain here; with none, the
        // tail step is skipped.
        if (byteBuffer.remaining() > 0) {
            this.length += byteBuffer.remaining();
            long k1 = 0;
            long k2 = 0;
            // Tail bytes are read little-endian: the first 8 go into k1, the rest into k2
            switch (byteBuffer.remaining()) {
                case 15:
                    k2 ^= (long) Byte.toUnsignedInt(byteBuffer.get(14)) << 48;
                case 14:
                    k2 ^= (long) Byte.toUnsignedInt(byteBuffer.get(13)) << 40;
                case 13:
                    k2 ^= (long) Byte.toUnsignedInt(byteBuffer.get(12)) << 32;
                case 12:
                    k2 ^= (long) Byte.toUnsignedInt(byteBuffer.get(11)) << 24;
                case 11:
                    k2 ^= (long) Byte.toUnsignedInt(byteBuffer.get(10)) << 16;
                case 10:
                    k2 ^= (long) Byte.toUnsignedInt(byteBuffer.get(9)) << 8;
                case 9:
                    k2 ^= (long) Byte.toUnsignedInt(byteBuffer.get(8));
                case 8:
                    // With 8 or more bytes, getLong reads bytes 0 to 7 into k1, while the
                    // fallthrough cases above already placed bytes 8 and up into k2.
                    k1 = byteBuffer.getLong();
                    break;
                case 7:
                    k1 ^= (long) Byte.toUnsignedInt(byteBuffer.get(6)) << 48;
                case 6:
                    k1 ^= (long) Byte.toUnsignedInt(byteBuffer.get(5)) << 40;
                case 5:
                    k1 ^= (long) Byte.toUnsignedInt(byteBuffer.get(4)) << 32;
                case 4:
                    k1 ^= (long) Byte.toUnsignedInt(byteBuffer.get(3)) << 24;
                case 3:
                    k1 ^= (long) Byte.toUnsignedInt(byteBuffer.get(2)) << 16;
                case 2:
                    k1 ^= (long) Byte.toUnsignedInt(byteBuffer.get(1)) << 8;
                case 1:
                    // For example, 3 bytes b0 b1 b2 fall through cases 3, 2 and 1, giving k1 =
                    // b2<<16 ^ b1<<8 ^ b0.
                    k1 ^= (long) Byte.toUnsignedInt(byteBuffer.get(0));
                    break;
                default:
                    Buffer$$ExternalSyntheticBUOutline1.m("Should never get here.");
                    return null;
            }
            // Tail words are scrambled as in processBlock but xored in without the rotate-and-add
            // steps.
            this.state1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
            this.state2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
            byteBuffer.position(byteBuffer.limit());
        }
        long totalLength = this.length;
        // Folding in the byte count separates inputs that mix to the same state: an empty input
        // and a single zero byte both leave the state unchanged, but their lengths are 0 and 1.
        long h1 = this.state1 ^ totalLength;
        long h2 = this.state2 ^ totalLength;
        h1 += h2;
        h2 += h1;
        // Final avalanche mixing of both halves
        h1 = (h1 ^ (h1 >>> 33)) * -49064778989728563L;
        h2 = (h2 ^ (h2 >>> 33)) * -49064778989728563L;
        h1 = (h1 ^ (h1 >>> 33)) * -4265267296055464877L;
        h2 = (h2 ^ (h2 >>> 33)) * -4265267296055464877L;
        h1 ^= h1 >>> 33;
        h2 ^= h2 >>> 33;
        // The final words are written back into state1 and state2, then emitted little-endian with
        // state1 first.
        this.state1 = h1 + h2;
        this.state2 = h2 + this.state1;
        return new HashCode128(ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(this.state1).putLong(this.state2).array());
    }
}
