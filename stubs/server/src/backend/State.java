// Stand-in for the app's backend server: its in-memory state (vendors, sessions, SMS codes, uploads), seeded from seed.json.
package backend;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The fields that are not transient bind to seed.json's top-level keys; the transient ones start
 * empty. The server calls into it under its lock, one request at a time.
 */
final class State {

    /** A vendor's account: seed.json's "vendors" entries bind to these fields. */
    static final class Vendor {
        int id;
        String phone;
        String username;
        String vendor_name;
        /** 1 no market chosen yet, 2..4 shop authentication steps, 5 authenticated and approved. */
        int status;
        /** 1 vendor (商贩), any other a service provider. */
        int type;
        /** The shop's logo (an uploaded file's address), and 1 open or 2 closed (0 not yet set: closed). */
        String logo;
        int is_open;
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    List<Vendor> vendors = new ArrayList<>();

    /** api_token → vendor. */
    final transient Map<String, Vendor> sessions = new HashMap<>();
    /** phone + "/" + sms type → the code last sent. */
    final transient Map<String, String> codes = new HashMap<>();
    /** phone → the code last sent, whatever its type. */
    final transient Map<String, String> lastCodes = new HashMap<>();
    /** stored name → bytes of an uploaded file. */
    final transient Map<String, byte[]> uploads = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    static State load(File seed) throws IOException {
        return seed(seed.getName(), State.class);
    }

    /** Reads a data file of the server's folder (seed-*.json: each endpoint class's own data). */
    static <T> T seed(String name, Class<T> type) {
        try (Reader in = new InputStreamReader(new FileInputStream(new File(BackendServer.DIR, name)), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    Vendor vendor(String phone) {
        for (Vendor v : vendors) {
            if (v.phone.equals(phone)) {
                return v;
            }
        }
        return null;
    }

    /** A phone that logs in for the first time becomes a new vendor who has yet to choose a market. */
    Vendor register(String phone) {
        Vendor v = new Vendor();
        for (Vendor other : vendors) {
            v.id = Math.max(v.id, other.id);
        }
        v.id++;
        v.phone = phone;
        v.status = 1;
        v.type = 1;
        vendors.add(v);
        return v;
    }

    /** Makes a new 4-digit code (the length the login screen takes) for this phone and sms type. */
    String sendCode(String phone, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "/" + type, code);
        lastCodes.put(phone, code);
        return code;
    }

    /** True if the code is the one last sent to this phone for this type; a code serves once. */
    boolean takeCode(String phone, String type, String code) {
        String key = phone + "/" + type;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** Opens a session: the new api_token. */
    String login(Vendor v) {
        String token = new java.math.BigInteger(128, random).toString(16);
        sessions.put(token, v);
        return token;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    /** A placeholder picture: a plain 96×96 PNG square of one colour (the seeds' pictures). */
    static byte[] square(int rgb) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 96, 96);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Keeps an uploaded file under a new name (with the original extension) and gives that name. */
    String keep(Upload u) {
        int dot = u.fileName.lastIndexOf('.');
        String name = new java.math.BigInteger(64, random).toString(16) + (dot < 0 ? "" : u.fileName.substring(dot));
        uploads.put(name, u.bytes);
        return name;
    }
}
