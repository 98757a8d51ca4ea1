/*
 * Writes an animated GIF to a stream. start writes the signature. The first addFrame writes the
 * logical screen with a fixed 256-entry palette and, if a repeat count was set, the looping
 * extension. Each frame then writes a control extension, an image descriptor and LZW-compressed
 * indices. Frame size comes from the first frame, and later frames of other sizes are scaled to
 * it. finish writes the trailer and flushes but does not close the stream. setRepeat must come
 * before the first frame, because the looping block is written only then; setDelay applies to
 * frames added after it.
 */
package com.solmevex.knowing_weather.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 把多张图片编码成GIF动画（GIF89a）。
 * 所有帧共用一个 6x7x6 级的均匀调色板（252色），尺寸以第一帧为准，其余帧缩放到同一尺寸。
 * <pre>
 * encoder.start(out); encoder.setRepeat(0); encoder.setDelay(1000);
 * encoder.addFrame(bitmap) ...; encoder.finish();
 * </pre>
 */
public class AnimatedGifEncoder {

    private static final int R_LEVELS = 6;
    private static final int G_LEVELS = 7;
    private static final int B_LEVELS = 6;

    private OutputStream out;
    private int width;
    private int height;
    /** -1 不循环，0 无限循环，n 循环n次 */
    private int repeat = -1;
    /** 帧间隔，百分之一秒 */
    private int delay = 0;
    private boolean started = false;
    /**
     * Reset by start, so a restarted encoder writes a new screen descriptor for its first frame.
     */
    private boolean firstFrame = true;

    /**
     * @param ms 每帧显示的毫秒数
     */
    public void setDelay(int ms) {
        // Converts to hundredths of a second with rounding: 1000 ms gives 100, and 15 ms gives 2.
        delay = Math.round(ms / 10.0f);
    }

    /**
     * @param iter 0 为无限循环
     */
    public void setRepeat(int iter) {
        // Negative values are ignored, so once a count is set the encoder cannot go back to
        // non-looping.
        if (iter >= 0) {
            repeat = iter;
        }
    }

    public boolean start(OutputStream os) {
        if (os == null) {
            return false;
        }
        out = os;
        firstFrame = true;
        try {
            writeString("GIF89a");
            started = true;
        } catch (IOException e) {
            started = false;
        }
        return started;
    }

    public boolean addFrame(Bitmap bitmap) {
        // Frames are refused until start has succeeded, and again after finish.
        if (bitmap == null || !started) {
            return false;
        }
        try {
            if (firstFrame) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                writeLogicalScreen();
                if (repeat >= 0) {
                    writeNetscapeExt();
                }
            }
            Bitmap frame = bitmap;
            if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                // Scaled with filtering to the first frame's size, without keeping the aspect
                // ratio.
                frame = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            writeGraphicControlExt();
            writeImageDescriptor();
            writeLzw(indexPixels(pixels));
            firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean finish() {
        if (!started) {
            return false;
        }
        // Cleared before writing, so the trailer is written at most once per start.
        started = false;
        try {
            out.write(0x3b);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private byte[] indexPixels(int[] pixels) {
        byte[] indices = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Each channel is rounded to the nearest level. Example: white gives r=5, g=6, b=5 and
            // index (5*7+6)*6+5 = 251, the largest index, so only 252 palette entries are used.
            int r = (((p >> 16) & 0xff) * (R_LEVELS - 1) + 127) / 255;
            int g = (((p >> 8) & 0xff) * (G_LEVELS - 1) + 127) / 255;
            int b = ((p & 0xff) * (B_LEVELS - 1) + 127) / 255;
            indices[i] = (byte) ((r * G_LEVELS + g) * B_LEVELS + b);
        }
        return indices;
    }

    private void writeLogicalScreen() throws IOException {
        writeShort(width);
        writeShort(height);
        // 全局调色板，256项（8位）
        out.write(0x80 | 0x70 | 0x07);
        out.write(0);
        out.write(0);
        for (int i = 0; i < 256; i++) {
            int r = 0, g = 0, b = 0;
            // Entries 252 to 255 stay black; the others invert indexPixels, e.g. red level 3 maps
            // back to 3*255/5 = 153.
            if (i < R_LEVELS * G_LEVELS * B_LEVELS) {
                r = (i / (G_LEVELS * B_LEVELS)) * 255 / (R_LEVELS - 1);
                g = ((i / B_LEVELS) % G_LEVELS) * 255 / (G_LEVELS - 1);
                b = (i % B_LEVELS) * 255 / (B_LEVELS - 1);
            }
            out.write(r);
            out.write(g);
            out.write(b);
        }
    }

    private void writeNetscapeExt() throws IOException {
        out.write(0x21);
        out.write(0xff);
        out.write(11);
        writeString("NETSCAPE2.0");
        out.write(3);
        // Sub-block of three bytes: id 1 followed by the loop count, where 0 means forever.
        out.write(1);
        writeShort(repeat);
        out.write(0);
    }

    private void writeGraphicControlExt() throws IOException {
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        // Packed byte 0: no disposal method and no transparency, so the trailing transparent index
        // is ignored.
        out.write(0);
        writeShort(delay);
        out.write(0);
        out.write(0);
    }

    private void writeImageDescriptor() throws IOException {
        out.write(0x2c);
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        out.write(0);
    }

    /**
     * LZW 压缩，最小码长8位，最长12位，码表满时发清除码重来
     */
    private void writeLzw(byte[] indices) throws IOException {
        final int minCodeSize = 8;
        final int clearCode = 1 << minCodeSize;
        final int eoiCode = clearCode + 1;
        out.write(minCodeSize);
        BlockWriter writer = new BlockWriter();
        int codeSize = minCodeSize + 1;
        int nextCode = eoiCode + 1;
        Map<Integer, Integer> table = new HashMap<>();
        writer.write(clearCode, codeSize);
        int prefix = indices[0] & 0xff;
        for (int i = 1; i < indices.length; i++) {
            int k = indices[i] & 0xff;
            // Prefix codes stay below 4096, so shifting by 8 and adding the next byte gives a
            // unique key for each string-plus-byte pair.
            int key = (prefix << 8) | k;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            writer.write(prefix, codeSize);
            // Once 4096 codes are used, a clear code is sent instead of adding the string, and the
            // table restarts at 258 with 9-bit codes.
            if (nextCode == 4096) {
                writer.write(clearCode, codeSize);
                nextCode = eoiCode + 1;
                codeSize = minCodeSize + 1;
                table.clear();
            } else {
                if (nextCode >= (1 << codeSize)) {
                    codeSize++;
                }
                table.put(key, nextCode++);
            }
            prefix = k;
        }
        // The last pending string is still unwritten when the loop ends.
        writer.write(prefix, codeSize);
        writer.write(eoiCode, codeSize);
        writer.finish();
    }

    /**
     * 按位低位在前写码，按最多255字节的数据子块输出
     */
    private class BlockWriter {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int bitBuffer = 0;
        private int bitCount = 0;

        void write(int code, int size) {
            // Codes are packed least significant bit first. Example: clear code 256 in 9 bits on
            // an empty buffer emits byte 0x00 and leaves one bit set.
            bitBuffer |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                bytes.write(bitBuffer & 0xff);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
        }

        void finish() throws IOException {
            if (bitCount > 0) {
                bytes.write(bitBuffer & 0xff);
            }
            byte[] data = bytes.toByteArray();
            // Example: 300 bytes become a 255-byte block and a 45-byte block, each led by its
            // length, followed by the 0 terminator.
            for (int pos = 0; pos < data.length; pos += 255) {
                int len = Math.min(255, data.length - pos);
                out.write(len);
                out.write(data, pos, len);
            }
            out.write(0);
        }
    }

    private void writeShort(int value) throws IOException {
        // Little-endian, low byte first, as GIF requires for its 16-bit fields.
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write((byte) s.charAt(i));
        }
    }
}
