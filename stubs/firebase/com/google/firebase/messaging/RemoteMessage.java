// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Messaging, not served): a push's
// data entries; its notification part is read from the "gcm.notification.*" entries.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return data.get("from");
    }

    /** Null when the push has no notification title or body. */
    public Notification getNotification() {
        String title = data.get("gcm.notification.title");
        String body = data.get("gcm.notification.body");
        // Only title and body are read here; the library's notification also carries an icon, a
        // sound, a click action and more.
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        /**
         * The destination given to the constructor is dropped, so it never reaches the built
         * message.
         */
        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data));
        }
    }
}
