// Stand-in for the app's backend: reads the UBM SDK's trip files (zlib of length-delimited Ubm.SensorData) and writes Trip.Route files.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Protobuf wire format by hand, field numbers from the app's generated classes:
 * SensorData.gnss = 2 (message); Gnss.timestamp = 1 (double, seconds), latitude = 2, longitude = 3,
 * speed = 5 (m/s); Route.route_points = 1, Route.coordinates = 2 (enum, GCJ02 = 1);
 * RoutePoint.timestamp = 1, latitude = 2, longitude = 3, speed_in_kilometers_per_hour = 4.
 */
public final class Pb {
    private Pb() {}

    /** PbFileUtils.compressFile output (zlib); a file that is not zlib is taken as it is. */
    static byte[] inflateOrRaw(byte[] data) {
        Inflater inf = new Inflater();
        inf.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inf.finished()) {
                int n = inf.inflate(buf);
                if (n == 0 && (inf.needsInput() || inf.needsDictionary())) return data;
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            return data;
        } finally {
            inf.end();
        }
    }

    /** GNSS fixes [timestamp s, latitude, longitude, speed m/s] of a stream of length-delimited SensorData. */
    static List<double[]> gnss(byte[] stream) {
        List<double[]> out = new ArrayList<>();
        ByteBuffer b = ByteBuffer.wrap(stream).order(ByteOrder.LITTLE_ENDIAN);
        try {
            while (b.hasRemaining()) {
                int len = (int) varint(b);
                ByteBuffer msg = slice(b, len);
                while (msg.hasRemaining()) {
                    long tag = varint(msg);
                    if (tag >>> 3 == 2 && (tag & 7) == 2) {
                        ByteBuffer g = slice(msg, (int) varint(msg));
                        double[] p = new double[4];
                        while (g.hasRemaining()) {
                            long t = varint(g);
                            int f = (int) (t >>> 3);
                            if ((t & 7) == 1) {
                                double v = g.getDouble();
                                if (f == 1) p[0] = v; else if (f == 2) p[1] = v; else if (f == 3) p[2] = v; else if (f == 5) p[3] = v;
                            } else skip(g, (int) (t & 7));
                        }
                        if (p[1] != 0 || p[2] != 0) out.add(p);
                    } else skip(msg, (int) (tag & 7));
                }
            }
        } catch (RuntimeException e) {
            // a truncated tail (e.g. a file cut while written) ends the stream
        }
        return out;
    }

    /** A Trip.Route message of points [timestamp s, latitude, longitude, speed km/h], GCJ02. */
    static byte[] route(List<double[]> points) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (double[] p : points) {
            ByteArrayOutputStream rp = new ByteArrayOutputStream();
            for (int f = 1; f <= 4; f++) { tag(rp, f, 1); fixed64(rp, p[f - 1]); }
            tag(out, 1, 2);
            varint(out, rp.size());
            out.writeBytes(rp.toByteArray());
        }
        tag(out, 2, 0);
        varint(out, 1);
        return out.toByteArray();
    }

    /** One length-delimited SensorData holding only a GNSS fix, as the SDK writes it (for tests that build trip files). */
    public static byte[] sensorRecord(double timestampSeconds, double lat, double lng, double speedMps) {
        ByteArrayOutputStream g = new ByteArrayOutputStream();
        double[] v = {timestampSeconds, lat, lng, 0, speedMps};
        for (int f = 1; f <= 5; f++) if (f != 4) { tag(g, f, 1); fixed64(g, v[f - 1]); }
        tag(g, 11, 0);
        varint(g, 1);
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        tag(msg, 2, 2);
        varint(msg, g.size());
        msg.writeBytes(g.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, msg.size());
        out.writeBytes(msg.toByteArray());
        return out.toByteArray();
    }

    private static ByteBuffer slice(ByteBuffer b, int len) {
        ByteBuffer s = b.slice().order(ByteOrder.LITTLE_ENDIAN);
        s.limit(len);
        b.position(b.position() + len);
        return s;
    }

    private static long varint(ByteBuffer b) {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte x = b.get();
            v |= (long) (x & 0x7F) << shift;
            if ((x & 0x80) == 0) return v;
        }
        throw new IllegalArgumentException("bad varint");
    }

    private static void skip(ByteBuffer b, int wireType) {
        switch (wireType) {
            case 0 -> varint(b);
            case 1 -> b.position(b.position() + 8);
            case 2 -> { int n = (int) varint(b); b.position(b.position() + n); }
            case 5 -> b.position(b.position() + 4);
            default -> throw new IllegalArgumentException("wire type " + wireType);
        }
    }

    private static void tag(ByteArrayOutputStream out, int field, int wireType) { varint(out, (long) field << 3 | wireType); }

    private static void varint(ByteArrayOutputStream out, long v) {
        while ((v & ~0x7FL) != 0) { out.write((int) (v & 0x7F) | 0x80); v >>>= 7; }
        out.write((int) v);
    }

    private static void fixed64(ByteArrayOutputStream out, double d) {
        long v = Double.doubleToLongBits(d);
        for (int i = 0; i < 8; i++) out.write((int) (v >>> (8 * i)));
    }
}
