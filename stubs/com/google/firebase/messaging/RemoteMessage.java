// Stand-in for Firebase Messaging's message: built from a Bundle ("title", "body", "icon", "channelId", "imageUrl" make the notification; the other keys are the data).
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    /**
     * Reads plain keys such as "title", whereas the library takes the notification fields from
     * gcm-prefixed keys and leaves reserved keys out of the data.
     */
    public RemoteMessage(Bundle bundle) {
        Notification n = new Notification();
        for (String key : bundle.keySet()) {
            String value = String.valueOf(bundle.get(key));
            switch (key) {
                case "title": n.title = value; break;
                case "body": n.body = value; break;
                case "icon": n.icon = value; break;
                case "channelId": n.channelId = value; break;
                case "imageUrl": n.imageUrl = Uri.parse(value); break;
                default: data.put(key, value);
            }
        }
        notification = n.title != null || n.body != null ? n : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private String title, body, icon, channelId;
        private Uri imageUrl;

        public String getTitle() { return title; }
        public String getBody() { return body; }
        public String getIcon() { return icon; }
        public String getChannelId() { return channelId; }
        public Uri getImageUrl() { return imageUrl; }
    }
}
