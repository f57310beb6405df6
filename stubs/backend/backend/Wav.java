// Stand-in for the app's backend: a small media file (PCM WAV tone) for the video player to play.
package backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class Wav {
    private Wav() {}

    /** A mono 16-bit 8 kHz tone of the given length; the pitch comes from seed. */
    static byte[] tone(int millis, int seed) {
        int rate = 8000, samples = rate * millis / 1000;
        double hz = 220 + Math.floorMod(seed, 440);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }
}
