// Stand-in for the files the backend's CDN, upload and H5 hosts serve: song audio as PCM WAV,
// covers and pictures as PNG, H5 pages as small HTML pages calling the app's JS bridges.
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class Media {
    private static final int RATE = 8000;
    private static final Map<String, byte[]> WAVS = new ConcurrentHashMap<>();

    private Media() {
    }

    /** The given length (ms) of 16-bit mono PCM, a tone whose pitch follows the code. */
    static byte[] wav(String code, int ms) {
        return WAVS.computeIfAbsent(code, c -> {
            int samples = RATE * ms / 1000;
            double hz = 220 + Math.floorMod(c.hashCode(), 8) * 55;
            ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                    .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
            for (int i = 0; i < samples; i++) {
                b.putShort((short) (Math.sin(2 * Math.PI * hz * i / RATE) * 8000));
            }
            return b.array();
        });
    }

    /** A small solid picture whose colour follows the name. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * An H5 page of shareBaseUrl: shows the user data the app hands over (getHlData) and offers the
     * bridge calls its name implies (log in, post to the app, share, close).
     */
    static byte[] html(String path, String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3><p>" + text + "</p><p id=\"u\"></p>"
                + "<button onclick=\"native.gotoLogin()\">登录</button>"
                + "<button onclick=\"native.postNative(JSON.stringify({path:'" + path + "'}))\">领取</button>"
                + "<button onclick=\"native.sharePoster(JSON.stringify({title:document.title,shareUrl:location.href}))\">分享</button>"
                + "<button onclick=\"window.native?native.close():KuYinExt.backToClient()\">返回</button>"
                + "<script>if(window.native&&native.getHlData){document.getElementById('u').textContent=native.getHlData()}"
                + "</script></body></html>";
        return page.getBytes(StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
