package com.valletro.fq.voice.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valletro.fq.lib.svga.SVGAVideoEntity;
import com.valletro.fq.lib.svga.proto.MovieEntity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Loads SVGA animation files (from a URL or from assets) off the main thread and parses them into
 * an SVGAVideoEntity for com.valletro.fq.lib.svga's SVGAImageView. The callback is answered on the
 * main thread. Both SVGA forms are read: 2.x (a zlib-deflated MovieEntity protobuf) and 1.x (a zip
 * with movie.binary or movie.spec).
 */
public class AudioHelper {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AudioHelper(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromUrl(final URL url, final ParseCallback callback) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream()) {
                    deliver(parse(readAll(in)), callback);
                }
            } catch (Exception e) {
                deliver(null, callback);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    public void loadAsset(final String name, final ParseCallback callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCallback callback) {
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            if (entity != null) {
                callback.onParsed(entity);
            } else {
                callback.onError();
            }
        });
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        MovieEntity movie;
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            movie = parseZip(data);
        } else {
            movie = parseMovie(inflate(data));
        }
        if (movie == null || movie.width <= 0 || movie.height <= 0) {
            return null;
        }
        return new SVGAVideoEntity(movie);
    }

    private static MovieEntity parseZip(byte[] data) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().endsWith("movie.binary")) {
                    return parseMovie(readAll(zip));
                }
                if (entry.getName().endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    MovieEntity entity = new MovieEntity();
                    JSONObject viewBox = movie.optJSONObject("viewBox");
                    if (viewBox != null) {
                        entity.width = viewBox.optDouble("width", 0);
                        entity.height = viewBox.optDouble("height", 0);
                    }
                    entity.fps = movie.optInt("fps", 20);
                    entity.frames = movie.optInt("frames", 0);
                    return entity;
                }
            }
        }
        return null;
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    /**
     * Reads the MovieEntity protobuf: field 2 is MovieParams (1 viewBoxWidth and 2 viewBoxHeight as
     * floats, 3 fps and 4 frames as varints); the other fields are skipped.
     */
    private static MovieEntity parseMovie(byte[] data) {
        MovieEntity entity = new MovieEntity();
        int[] pos = {0};
        while (pos[0] < data.length) {
            long key = readVarint(data, pos);
            int field = (int) (key >>> 3), wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int length = (int) readVarint(data, pos);
                int end = pos[0] + length;
                while (pos[0] < end) {
                    long k = readVarint(data, pos);
                    int f = (int) (k >>> 3), w = (int) (k & 7);
                    if (w == 5 && (f == 1 || f == 2)) {
                        float value = Float.intBitsToFloat(readFixed32(data, pos));
                        if (f == 1) entity.width = value;
                        else entity.height = value;
                    } else if (w == 0 && (f == 3 || f == 4)) {
                        int value = (int) readVarint(data, pos);
                        if (f == 3) entity.fps = value;
                        else entity.frames = value;
                    } else {
                        skip(data, pos, w);
                    }
                }
                pos[0] = end;
            } else {
                skip(data, pos, wire);
            }
        }
        return entity;
    }

    private static long readVarint(byte[] data, int[] pos) {
        long result = 0;
        int shift = 0;
        while (pos[0] < data.length) {
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
        }
        return result;
    }

    private static int readFixed32(byte[] data, int[] pos) {
        int p = pos[0];
        pos[0] += 4;
        return (data[p] & 0xff) | (data[p + 1] & 0xff) << 8 | (data[p + 2] & 0xff) << 16 | (data[p + 3] & 0xff) << 24;
    }

    private static void skip(byte[] data, int[] pos, int wire) {
        switch (wire) {
            case 0:
                readVarint(data, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                int length = (int) readVarint(data, pos);
                pos[0] += length;
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                pos[0] = data.length;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public interface ParseCallback {
        void onParsed(SVGAVideoEntity videoItem);

        void onError();
    }
}
