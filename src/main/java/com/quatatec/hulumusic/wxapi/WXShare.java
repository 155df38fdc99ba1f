/*
 * Every share builds a WXMediaMessage with a JPEG thumbnail, then passes it through send. send
 * picks the scene from type and sets the transaction. A true return only means the SDK accepted
 * the request, not that the user finished sharing.
 */
package com.quatatec.hulumusic.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat: type 1 goes to the timeline, any other type to a chat. The transaction comes
 * back with WeChat's answer. Each share returns whether WeChat took the request.
 */
public class WXShare {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI api;

    public WXShare(Context context) {
        // Created with signature checking on and registered at once, so one instance is ready for
        // every share.
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean shareUrl(int type, Context context, String url, String title, String description) {
        // The current time in milliseconds is used as the transaction.
        return shareUrl(type, context, url, title, description, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * A web page, with the app's icon as its thumbnail.
     */
    public boolean shareUrl(int type, Context context, String url, String title, String description, String transaction) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // decodeResource returns null for an icon it cannot decode as a bitmap, such as a vector
        // icon. The message then goes out without a thumbnail.
        msg.thumbData = thumb(appIcon(context));
        return send(type, msg, transaction);
    }

    public boolean shareImgUrl(int type, Context context, Bitmap bitmap, String transaction) {
        // The full bitmap is the shared image, and the thumbnail is a scaled copy of it.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);
        return send(type, msg, transaction);
    }

    /**
     * A song: its page url and its audio url; the thumbnail is the image at thumbPath, or the app's
     * icon when it is empty.
     */
    public boolean shareByWX(int type, Context context, String url, String title, String description, String transaction,
                             String thumbPath, String musicUrl) {
        WXMusicObject music = new WXMusicObject();
        // musicUrl is the song's page and musicDataUrl its audio stream.
        music.musicUrl = url;
        music.musicDataUrl = musicUrl;
        WXMediaMessage msg = new WXMediaMessage(music);
        msg.title = title;
        msg.description = description;
        // A path that cannot be decoded gives a null bitmap and no thumbnail. Only an empty path
        // falls back to the app's icon.
        msg.thumbData = thumb(TextUtils.isEmpty(thumbPath) ? appIcon(context) : BitmapFactory.decodeFile(thumbPath));
        return send(type, msg, transaction);
    }

    private boolean send(int type, WXMediaMessage msg, String transaction) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        // Only type 1 picks the timeline; every other value, 0 and 2 included, picks a chat.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    private static Bitmap appIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
    }

    /**
     * WeChat takes thumbnails under 32 KB: scaled to 120 px wide, as JPEG.
     */
    private static byte[] thumb(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0) return null;
        // Multiplying before dividing keeps the aspect ratio: 480 × 640 gives 120 × 640 / 480 =
        // 160. A very wide 1000 × 5 gives 0, which is raised to 1.
        int height = Math.max(1, 120 * bitmap.getHeight() / bitmap.getWidth());
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 120, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        small.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
