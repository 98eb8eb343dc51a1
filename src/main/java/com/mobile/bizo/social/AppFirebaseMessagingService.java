/*
 * Firebase messaging service that shows incoming messages as notifications through
 * NotificationHelper, using the id from the app's PushConfig; new tokens are only logged.
 */
package com.mobile.bizo.social;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.notifications.NotificationHelper;

/**
 * Shows the push messages that carry a notification, when the app set up push
 * (BaseApp.createPushService returned a PushConfig).
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the notification id passed to NotificationHelper.show for every push that is shown.
     */
    public static class PushConfig {
        protected final int notificationId;

        public PushConfig(int notificationId) {
            this.notificationId = notificationId;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The cast assumes the Application is a BaseApp. A null config means push is off, and
        // messages without a notification part are ignored.
        PushConfig config = ((BaseApp) getApplication()).getPushConfig();
        if (config != null && message.getNotification() != null) {
            NotificationHelper.show(getApplicationContext(), config.getNotificationId(), message);
        }
    }

    @Override
    public void onNewToken(String token) {
        Logger.debug("AppFirebaseMessagingService", "new push token");
    }
}
