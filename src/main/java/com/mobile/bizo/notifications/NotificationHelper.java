/*
 * Builds and posts a system notification from a push message. show assembles a launch intent
 * carrying the message's data as extras, then resolves the small icon, the channel and an optional
 * large image, each with its own chain of fallbacks. It picks a big-picture or big-text style
 * depending on whether the image loaded. The icon and channel lookups read the app's manifest
 * metadata, falling back to the app icon or the platform default icon, and to a fallback channel
 * created on demand.
 */
package com.mobile.bizo.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.BitmapSampler;
import com.mobile.bizo.common.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import res.R;

public class NotificationHelper {

    /**
     * Downloads to a uniquely named cache file and decodes it in two passes: the first reads only
     * the bounds, and the second decodes with a sample size. Any download error, a null URI or an
     * unreadable image returns null.
     */
    private static Bitmap loadBitmap(Context context, Uri uri) {
        if(uri != null) {
            File file = new File(context.getCacheDir(), UUID.randomUUID().toString());
            try {
                FileDownloader.download(context, uri, file);
            } catch (IOException e) {
                return null;
            }

            Bitmap result;

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);

            if(bitmapOptions.outWidth > 0 && bitmapOptions.outHeight > 0) {
                bitmapOptions.inJustDecodeBounds = false;
                // The ceiling sampler turns the decoded width and height, checked against 2048 *
                // 256 = 524288, into the inSampleSize used for the real decode.
                bitmapOptions.inSampleSize = BitmapSampler.CeilSampler.computeCeilSampleSize(bitmapOptions.outWidth, bitmapOptions.outHeight, 2048 * 256);

                result = BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
            } else {
                result = null;
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Returns null before Android O, when the app targets below O, or when the package can't be
     * found. Otherwise the order is: the message's channel if it already exists, then the
     * manifest's default channel if it exists, then the fallback channel, which is created here
     * when missing.
     */
    private static String ensureChannel(Context context, String customChannelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }

        Bundle appInfoBundle = new Bundle();

        // Get metadata from AndroidManifest.xml
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            int targetVersion = applicationInfo.targetSdkVersion;
            if (targetVersion < Build.VERSION_CODES.O) {
                return null;
            }

            appInfoBundle = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        // Check channel ID passed by the user
        if (!TextUtils.isEmpty(customChannelId) &&
                notificationManager.getNotificationChannel(customChannelId) != null) {
            return customChannelId;
        }

        // Check the ID of the default channel in metadata. If its valid, use that ID.
        String metadataChannelId = appInfoBundle.getString(
                "com.google.firebase.messaging.default_notification_channel_id");

        if (!TextUtils.isEmpty(metadataChannelId) &&
                notificationManager.getNotificationChannel(metadataChannelId) != null) {
            return metadataChannelId;
        }

        String defaultChannelId = "fcm_fallback_notification_channel";

        // We aren't able to find a user provided custom channel or user provided default channel.
        // Create a default channel with the ID FCM uses.
        if (notificationManager.getNotificationChannel(defaultChannelId) == null) {
            // The fallback label is looked up by name at runtime rather than through a compiled
            // resource id.
            int stringId = context.getResources().getIdentifier(
                    "fcm_fallback_notification_channel_label",
                    "string", context.getPackageName());
            String channelLabel = context.getString(stringId);

            notificationManager.createNotificationChannel(new NotificationChannel(
                    defaultChannelId, channelLabel, NotificationManager.IMPORTANCE_DEFAULT));
        }

        return defaultChannelId;
    }

    /**
     * Tries the message's icon name as a drawable and then as a mipmap, then the manifest's
     * default notification icon, then the app icon, and finally the platform's default app icon.
     * Each candidate must load as a drawable to be used.
     */
    private static int resolveIcon(Context context, String iconNameFromMessage) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        Bundle androidMetadata = new Bundle();

        try {
            androidMetadata = context.getPackageManager().getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
        }

        int iconResource;

        // 1. Check if user provided icon is present and of valid type
        if (!TextUtils.isEmpty(iconNameFromMessage)) {
            int drawableId = resources.getIdentifier(iconNameFromMessage,
                    "drawable", packageName);
            if (drawableId != 0 && isValidResource(resources, drawableId)) {
                return drawableId;
            }

            int mipMapId = resources.getIdentifier(iconNameFromMessage,
                    "mipmap", packageName);
            if(mipMapId != 0 && isValidResource(resources, mipMapId)) {
                return mipMapId;
            }
        }

        // 2. Check if icon is specified in meta data
        iconResource = androidMetadata.getInt(
                "com.google.firebase.messaging.default_notification_icon", 0);
        if (iconResource != 0 && isValidResource(resources, iconResource)) {
            return iconResource;
        }

        // 3. Use app icon in application tag
        iconResource = 0;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            iconResource = applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (iconResource != 0 && isValidResource(resources, iconResource)) {
            return iconResource;
        }

        // 4. Use default launcher icon
        return android.R.drawable.sym_def_app_icon;
    }

    /**
     * A resource counts as valid only if it loads as a drawable; any other resource type or
     * missing id fails with NotFoundException.
     */
    private static boolean isValidResource(Resources resources, int resourceId) {
        try {
            resources.getDrawable(resourceId);
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public static void show(final Context applicationContext, int notifyId, final RemoteMessage data) {
        RemoteMessage.Notification notification = data.getNotification();

        NotificationManager notificationManager = (NotificationManager)applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent mainActivityIntent = applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName());
        // FLAG_CLEAR_TOP brings an existing launcher activity to the front, clearing any
        // activities above it, rather than stacking a new one on top.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // append additional parameters to intent
        if(data.getData() != null) {
            for(Map.Entry<String, String> entry : data.getData().entrySet()) {
                mainActivityIntent.putExtra(entry.getKey(), entry.getValue());
            }
        }

        // FLAG_ONE_SHOT lets the PendingIntent fire only once. The post time is both the request
        // code and the tag, so each notification keeps its own intent with its own message's data.
        long postTime = System.currentTimeMillis();
        // The cast keeps only the low 32 bits of the millisecond time, so the request code can be
        // negative; it still differs between posts made in different milliseconds.
        PendingIntent contentIntent = PendingIntent.getActivity(applicationContext, (int) postTime, mainActivityIntent,
                PendingIntent.FLAG_ONE_SHOT | AppUtils.getPendingIntentFlags(true));

        int smallIcon = resolveIcon(applicationContext, notification.getIcon());

        // Can be null below Android O, where the builder ignores the channel.
        String channelId = ensureChannel(applicationContext, notification.getChannelId());

        // This is a blocking network download on the calling thread; a null result leads to
        // big-text style below.
        Bitmap largeIcon = loadBitmap(applicationContext, notification.getImageUrl());

        String contentText = notification.getBody();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(notification.getTitle())
                .setContentText(contentText)
                .setLargeIcon(largeIcon)
                .setStyle(largeIcon != null ? new NotificationCompat.BigPictureStyle().bigPicture(largeIcon).bigLargeIcon((Bitmap) null) : new NotificationCompat.BigTextStyle().bigText(contentText))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(contentIntent);

        String channelName = applicationContext.getString(R.string.fcm_fallback_notification_channel_label);
        // Only a missing channel is created: re-creating an existing one would rename it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }

        Notification notification2 = notificationBuilder.build();
        // The post time is the tag, so notifications that share notifyId still appear side by
        // side.
        notificationManager.notify(String.valueOf(postTime), notifyId, notification2);
    }
}
