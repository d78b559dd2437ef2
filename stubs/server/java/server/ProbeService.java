package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the traffic probe server (host api-v2.example, AppConfig.API_V2_URL).
 *
 *   GET  /api/feed/th/get_drive_id   -> a new drive id, 24 characters a-z0-9, as plain text
 *   POST /api/feed/th/upload_speed   body: the app's protobuf "Speed" message
 *        (1 driveId string, 2 repeated Gps {1 lat double, 2 lon double, 3 headingAngle float,
 *        4 speed int32, 5 timeStamp int64, 6 accuracy float, 7 altitude double}, 3 timeStamp int64)
 *        -> plain text: the number of GPS points stored for it (status 400 with a reason when the
 *        message cannot be read, its drive id is not a drive id, or it holds no valid point)
 * The message is decoded here from the protobuf wire format; the points are kept per drive id.
 */
final class ProbeService implements Service {

    /** One decoded GPS point. */
    static final class Point {
        double lat;
        double lon;
        long time;
        int speed;
        boolean hasLat;
        boolean hasLon;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<Point>> drives = new HashMap<String, List<Point>>();

    @Override
    public Res handle(Req req) {
        if (req.path.equals("/api/feed/th/get_drive_id")) {
            String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 24; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            drives.put(sb.toString(), new ArrayList<Point>());
            return Res.text(200, sb.toString());
        } else if (req.is("POST", "/api/feed/th/upload_speed")) {
            String driveId = null;
            List<Point> points = new ArrayList<Point>();
            try {
                Wire w = new Wire(req.body, 0, req.body.length);
                while (w.more()) {
                    long key = w.varint();
                    int field = (int) (key >>> 3);
                    int type = (int) (key & 7);
                    if (field == 1 && type == 2) {
                        driveId = new String(w.bytes(), "UTF-8");
                    } else if (field == 2 && type == 2) {
                        points.add(point(w.bytes()));
                    } else {
                        w.skip(type);
                    }
                }
            } catch (Exception e) {
                return Res.text(400, "not a Speed message: " + e.getMessage());
            }
            if (driveId == null || !driveId.matches("[a-z0-9]{22}|[a-z0-9]{24}")) {
                return Res.text(400, "missing or malformed drive id");
            }
            List<Point> stored = drives.get(driveId);
            if (stored == null) {
                stored = new ArrayList<Point>();
                drives.put(driveId, stored);
            }
            int added = 0;
            for (Point p : points) {
                if (p.hasLat && p.hasLon && Math.abs(p.lat) <= 90 && Math.abs(p.lon) <= 180) {
                    stored.add(p);
                    added++;
                }
            }
            if (added == 0) {
                return Res.text(400, "no valid GPS point");
            }
            return Res.text(200, String.valueOf(added));
        }
        return null;
    }

    private static Point point(byte[] msg) {
        Point p = new Point();
        Wire w = new Wire(msg, 0, msg.length);
        while (w.more()) {
            long key = w.varint();
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            if (field == 1 && type == 1) {
                p.lat = Double.longBitsToDouble(w.fixed64());
                p.hasLat = true;
            } else if (field == 2 && type == 1) {
                p.lon = Double.longBitsToDouble(w.fixed64());
                p.hasLon = true;
            } else if (field == 4 && type == 0) {
                p.speed = (int) w.varint();
            } else if (field == 5 && type == 0) {
                p.time = w.varint();
            } else {
                w.skip(type);
            }
        }
        return p;
    }

    /** A reader of the protobuf wire format. */
    static final class Wire {
        private final byte[] buf;
        private int pos;
        private final int end;

        Wire(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        long varint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IllegalArgumentException("truncated varint");
                }
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IllegalArgumentException("bad varint");
        }

        long fixed64() {
            need(8);
            long v = 0;
            for (int i = 7; i >= 0; i--) {
                v = (v << 8) | (buf[pos + i] & 0xff);
            }
            pos += 8;
            return v;
        }

        byte[] bytes() {
            int len = (int) varint();
            need(len);
            byte[] out = new byte[len];
            System.arraycopy(buf, pos, out, 0, len);
            pos += len;
            return out;
        }

        /**
         * Wire types 3 and 4 (start and end group) reach the exception here, so a Speed message
         * that carries a group field is answered with status 400, whereas the protobuf library
         * skips an unknown group up to its matching end tag and reads on.
         */
        void skip(int type) {
            if (type == 0) {
                varint();
            } else if (type == 1) {
                need(8);
                pos += 8;
            } else if (type == 2) {
                bytes();
            } else if (type == 5) {
                need(4);
                pos += 4;
            } else {
                throw new IllegalArgumentException("wire type " + type);
            }
        }

        private void need(int n) {
            if (n < 0 || pos + n > end) {
                throw new IllegalArgumentException("truncated field");
            }
        }
    }
}
